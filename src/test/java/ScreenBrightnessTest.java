/*
 * Checks that the brightness workload writes its level into the script and runs it, by waiting for
 * brightness.txt to hold the level.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;

public class ScreenBrightnessTest
{
	@Test
	public void writesTheLevelIntoTheScriptAndRunsIt() throws Exception
	{
		new File("/Library/StartupItems/LlamaApp").mkdirs();
		// Deleting the old output first means the poll below sees only this run's write.
		new File("brightness.txt").delete();
		new ScreenBrightness().runapplication(0.5,0);
		assertTrue(TestFiles.read("/Library/StartupItems/LlamaApp/Brightness.scpt").contains("\nChangeBrightness(0.5)\n"));
		for(int i=0;i<50 && new File("brightness.txt").length()==0;i++)
			Thread.sleep(100);
		assertEquals("0.5\n",TestFiles.read("brightness.txt"));
	}
}
