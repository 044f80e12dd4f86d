/*
 * Starts Camel once with RouteConf and the stub service, then checks by HTTP GET on port 8585 what
 * the stub echoes back.
 */
package cl.test2.route;

import static org.junit.Assert.*;

import org.apache.camel.ProducerTemplate;
import org.apache.camel.main.Main;
import org.junit.BeforeClass;
import org.junit.Test;

public class RouteConfTest {

	static ProducerTemplate template;

	@BeforeClass
	public static void start() throws Exception {
		Main main = new Main();
		main.setRouteBuilderClasses("cl.test2.route.RouteConf,stubs.WebService");
		main.start();
		// Blocks until Spark serves, so the first request cannot race startup.
		spark.Spark.awaitInitialization();
		template = main.getCamelTemplate();
	}

	static String get(String path) {
		return template.requestBody("http://localhost:8585" + path, null, String.class);
	}

	@Test
	public void api() {
		assertTrue(get("/api").contains("/input/testA/{id}"));
		assertFalse(get("/api").contains("\"{id}\""));
	}

	@Test
	public void testA() {
		// Expects the stub to get id 5, not the requested 7.
		assertEquals("GET /spark/5", get("/input/testA/7"));
	}

	@Test
	public void testB() {
		// A GET here must reach the stub as a POST.
		assertEquals("POST /spark", get("/input/testB/3"));
	}
}
