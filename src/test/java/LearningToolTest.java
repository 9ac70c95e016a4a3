/*
 * Checks that learning runs each level for two minutes, compares each drain with the 0.25
 * baseline, and writes the extra draw per hour.
 */
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import org.junit.Test;

public class LearningToolTest
{
	long remaining=30000;

	@Test
	public void writesTheLevelsAboveTheBaselineUpToTheFirstThatIsNot() throws Exception
	{
		TestFiles.battery(40000,remaining,0);
		LearningTool tool=new LearningTool();
		tool.networkapp=new NetworkTask()
		{
			public void runapplication(double level,long time_in_mseconds) throws IOException
			{
				assertEquals(120000,time_in_mseconds);
				// two-minute drain of each level: the baseline 0.25 takes 10, 0.75 no more
				remaining-=(level==0.5)?30:(level==1)?100:10;
				TestFiles.battery(40000,remaining,0);
			}
		};
		tool.learnenergypattern();
		assertEquals(" 0.5 600.0\n",TestFiles.read(PropertyFileValues.appenergyinfo));
	}
}
