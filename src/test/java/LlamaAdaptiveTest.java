/*
 * Checks the decision against logs in both the archive and the log folder, an energy file and a
 * battery reading. On battery it picks the highest level whose draw fits; on AC it returns level
 * one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;

public class LlamaAdaptiveTest
{
	/**
	 * Each pair of readings is one entry; because i steps by 2, entries are one hour apart from
	 * start.
	 */
	static String log(long start,int... readings)
	{
		String text="";
		for(int i=0;i<readings.length;i+=2)
			text+="Mon Jan 01 09:00:00 EST 2007\n"+(start+i*1800000L)+"\nbattery "+readings[i]+"\nonAC "+readings[i+1]+"\n";
		return text;
	}

	/**
	 * Only the folder's files are removed, so each test sees just the logs it writes.
	 */
	static void empty(String folder)
	{
		File dir=new File(folder);
		dir.mkdirs();
		for(File file:dir.listFiles())
			file.delete();
	}

	// whether this JVM still holds a file of the folder open
	static boolean open(String folder) throws IOException
	{
		// Reads this process's descriptor links under /proc/self/fd, so the check works only on
		// Linux.
		for(File fd:new File("/proc/self/fd").listFiles())
			if(fd.exists() && Files.readSymbolicLink(fd.toPath()).toString().contains("/"+folder+"/"))
				return true;
		return false;
	}

	@Test
	public void onBatteryTakesTheHighestLevelBelowTheAllowedDraw() throws Exception
	{
		empty(PropertyFileValues.archivefile);
		empty(PropertyFileValues.logfiles);
		// an hour apart, plug-ins at 12 and 37, then at 22 and 52
		TestFiles.write(PropertyFileValues.archivefile+"/a",log(1167660000000L,40,0,12,1,90,0,37,1));
		TestFiles.write(PropertyFileValues.logfiles+"/b",log(1167674400000L,85,0,22,1,80,0,52,1));
		// Each line holds a level and its draw; 0.75 at 3200 fits, while 1 at 5000 does not.
		TestFiles.write(PropertyFileValues.appenergyinfo," 0.5 1000\n 0.75 3200\n 1 5000\n");
		TestFiles.battery(40000,24000,0);
		List params=new WindowsSystemParameters().Scheduler();
		LlamaAdaptive algorithm=new LlamaAdaptive();
		// at 60%, the bins up to 62.5 hold a quarter each at 12.5, 22.5, 37.5 and 52.5: the 0.1 bound
		// falls after 7.5, so 7.5% of 40000 is left over 7 hours / 8 readings, 3000 / 0.875 h
		for(int round=0;round<2;round++)
		{
			rechargeinfo info=algorithm.runalgorithm(params,false);
			assertEquals(0.75,info.level,0);
			assertEquals(3150,algorithm.meanintertime,1e-9);
		}
		// No file in either log folder may stay open after the decision.
		assertFalse(open(PropertyFileValues.archivefile));
		assertFalse(open(PropertyFileValues.logfiles));
		String logger=PropertyFileValues.destination_dir+"/Logger_"+String.valueOf(params.get(0)).substring(0,10);
		assertTrue(TestFiles.read(logger).contains("Doing Task and changing network download to 0.75"));
		TestFiles.write(PropertyFileValues.appenergyinfo," 0.5 9000\n");
		// 1 at 5000 was already refused, so 0.5 at 9000 cannot fit either, and the answer drops to
		// the 0.25 baseline.
		assertEquals(0.25,algorithm.runalgorithm(params,false).level,0);
	}

	@Test
	public void onACTakesLevelOneWithoutReadingTheLogs() throws Exception
	{
		empty(PropertyFileValues.logfiles);
		empty(PropertyFileValues.archivefile);
		// Removing the archive folder itself shows that the AC branch does not need it.
		new File(PropertyFileValues.archivefile).delete();
		TestFiles.battery(40000,24000,1);
		rechargeinfo info=new LlamaAdaptive().runalgorithm(new WindowsSystemParameters().Scheduler(),true);
		assertTrue(info.dotask);
		assertEquals(1,info.level,0);
	}
}
