// Stands in for the web service that RouteConf calls; answers with the method and path it got.
package stubs;

import org.apache.camel.builder.RouteBuilder;

public class WebService extends RouteBuilder {

	@Override
	public void configure() throws Exception {
		from("spark-rest:get:spark/:id").transform(simple("${header.CamelHttpMethod} ${header.CamelHttpUri}"));
		from("spark-rest:post:spark").transform(simple("${header.CamelHttpMethod} ${header.CamelHttpUri}"));
	}
}
