/*
 * Serves a Spark-backed REST API on port 8585 and forwards each of its two GET paths to a direct
 * route that calls an HTTP service on that same port and logs the reply.
 */
package cl.test2.route;

import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.model.rest.RestParamType;

public class RouteConf extends RouteBuilder {

	@Override
	public void configure() throws Exception {
		// Caching lets the HTTP response stream be read again by the log step after the call.
		getContext().setStreamCaching(true);
	
		restConfiguration().component("spark-rest").port(8585).apiContextPath("api");
		rest("/input").description("Test => " + " /input")
		.get("/testA/{id}").description("Test => /testA/{id}").param().name("id").type(RestParamType.path).endParam().to("direct:callWS_A")
		.get("/testB/{id}")
		.to("direct:callWS_B");


		
        // The REST path header is removed so that it is not carried into the request to /spark/5.
        from("direct:callWS_A").log("HEADERS BEFORE WS TEST_A 1 => ${headers}")
        .setHeader("Content-Type", constant("application/json"))
        .setHeader("Accept", constant("application/json"))
        .removeHeader("CamelHttpPath")
        .to("http://localhost:8585/spark/5?bridgeEndpoint=true")
        .log("BODY AFTER TEST_A => ${body}");

        // The GET request is turned into a POST before it reaches /spark.
        from("direct:callWS_B").log("HEADERS BEFORE WS TEST_B => ${headers}")
        .setHeader("CamelHttpMethod", constant("POST"))
        .removeHeader("CamelHttpPath")
        .to("http://localhost:8585/spark?bridgeEndpoint=true")
        .log("BODY AFTER TEST_B => ${body}");
	}
}
