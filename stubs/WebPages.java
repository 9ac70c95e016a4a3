import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the news sites that the network workload fetches, which no machine here reaches: an
 * HTTP server on a loopback port that answers every page with a short page naming the page asked
 * for. wget reaches it through its http_proxy setting. Start: java -cp stubs WebPages <port>
 */
public class WebPages
{
	public static void main(String[] args) throws Exception
	{
		HttpServer server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),Integer.parseInt(args[0])),0);
		server.createContext("/",exchange -> {
			String page=exchange.getRequestURI().toString();
			byte[] body=("<html><body>Page "+page+"</body></html>\n").getBytes("UTF-8");
			exchange.sendResponseHeaders(200,body.length);
			OutputStream out=exchange.getResponseBody();
			out.write(body);
			out.close();
			System.out.println("Served "+page);
		});
		server.start();
		System.out.println("Serving pages on port "+args[0]);
	}
}
