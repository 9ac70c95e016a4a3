/*
 * Checks each position of the scheduler's list against battery.txt: the date string, time in
 * milliseconds, level, capacity, remaining charge, AC flag and address.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class WindowsSystemParametersTest
{
	@Test
	public void schedulerHoldsTheReadingsAtTheirPositions() throws Exception
	{
		TestFiles.battery(40000,30000,1);
		long before=System.currentTimeMillis();
		List params=new WindowsSystemParameters().Scheduler();
		assertTrue(String.valueOf(params.get(0)).matches("\\w{3} \\w{3} \\d\\d .*"));
		assertTrue((Long)params.get(1)>=before);
		// 30000 of 40000 gives the int level 75.
		assertEquals(75,params.get(2));
		assertEquals(40000L,params.get(3));
		assertEquals(30000L,params.get(4));
		assertEquals(1,params.get(5));
		assertEquals("00:1a:2b:3c:4d:5e",params.get(6));
	}
}
