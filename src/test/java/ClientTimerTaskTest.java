/*
 * Checks the plug-in watcher: a move from battery to AC, recorded in onAC.txt, opens the option
 * window, which writes one line to today's log. Staying on AC, or unplugging and plugging in again
 * soon after, opens nothing more.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import org.junit.Test;

public class ClientTimerTaskTest
{
	@Test
	public void plugInOpensTheOptionWindowOnceInFiveMinutes() throws Exception
	{
		TestFiles.battery(40000,30000,1);
		new File(PropertyFileValues.destination_dir).mkdirs();
		// The log name uses the first ten characters of the scheduler's date string, the same day
		// key LlamaApp uses for its log.
		String log=PropertyFileValues.destination_dir+"/Logger_"+String.valueOf(new WindowsSystemParameters().Scheduler().get(0)).substring(0,10);
		new File(log).delete();
		TestFiles.write("onAC.txt","0");
		ClientTimerTask task=new ClientTimerTask();
		task.run();
		// The window may write after run() returns, so the test waits up to five seconds for the
		// log to fill.
		for(int i=0;i<50 && new File(log).length()==0;i++)
			Thread.sleep(100);
		assertEquals("\nOption window opened",TestFiles.read(log));
		assertEquals("1",TestFiles.read("onAC.txt"));
		// staying on AC, then unplugging and plugging in again within 5 minutes, opens nothing
		task.run();
		TestFiles.battery(40000,30000,0);
		task.run();
		assertEquals("0",TestFiles.read("onAC.txt"));
		TestFiles.battery(40000,30000,1);
		task.run();
		assertEquals("1",TestFiles.read("onAC.txt"));
		// Three seconds gives any second window time to write before the log is checked again.
		Thread.sleep(3000);
		assertEquals("\nOption window opened",TestFiles.read(log));
	}
}
