/*
 * Runs the network workload at level one against a local page server reached through http_proxy.
 * It checks that exactly one page is fetched, that no timer thread is left, and that the pages are
 * deleted.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import org.junit.Test;

public class NetworkTaskTest
{
	static long timers()
	{
		// java.util.Timer threads are named Timer-N, so a timer left running after the download
		// shows up as one extra.
		return Thread.getAllStackTraces().keySet().stream().filter(t->t.getName().startsWith("Timer-")).count();
	}

	@Test
	public void levelOneFetchesOnePageIn15SecondsAndDeletesIt() throws Exception
	{
		String proxy=System.getenv("http_proxy");
		// http_proxy must be set; the port after its last colon is where the stub listens.
		String port=proxy.substring(proxy.lastIndexOf(':')+1);
		Process pages=new ProcessBuilder("java","-cp","stubs","WebPages",port).start();
		BufferedReader served=new BufferedReader(new InputStreamReader(pages.getInputStream()));
		// The stub's first printed line means it is listening, so the download cannot start before
		// the server.
		served.readLine();
		PrintStream out=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		// Output is captured to check the deletion message, and finally restores it even when an
		// assertion fails.
		System.setOut(new PrintStream(printed,true));
		long timers=timers();
		try
		{
			new NetworkTask().runapplication(1,15000);
			// the kill timer of a finished download is not left behind
			assertEquals(timers,timers());
			assertTrue(served.readLine().startsWith("Served http://"));
			// No second Served line waiting means only one page was fetched.
			assertFalse(served.ready());
		}
		finally
		{
			System.setOut(out);
			pages.destroy();
		}
		assertTrue(printed.toString().contains("Deleted the webpages"));
		assertFalse(new File("webpages").exists());
	}
}
