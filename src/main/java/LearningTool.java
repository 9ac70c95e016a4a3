/*
 * Measures the battery cost of the network workload. It first runs NetworkTask for two minutes at
 * level 0.25 as a baseline, then runs it at 0.5, 0.75 and 1.0, reading remaining capacity
 * (Scheduler index 4) before and after each run. Each level's drop above the baseline is written
 * as a "level energy" line to appenergyinfo, which LlamaAdaptive reads back.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class LearningTool
{
	public WindowsSystemParameters sysparams=new WindowsSystemParameters();
	public NetworkTask networkapp=new NetworkTask();
	public LearningTool()
	{
		
	}
	public boolean learnenergypattern() throws IOException,InterruptedException
	{
		boolean val=true;
		double baseline=0;
		List paramsbefore=sysparams.Scheduler();
		networkapp.runapplication(0.25,2*60*1000);
		List paramsafter=sysparams.Scheduler();
		FileWriter fw=new FileWriter(new File(PropertyFileValues.appenergyinfo));
		baseline=(new Double(String.valueOf(paramsbefore.get(4)))).doubleValue()-(new Double(String.valueOf(paramsafter.get(4)))).doubleValue();
		System.out.println("Baseline " + baseline);
		for(int i=2;i<=4;i++)
		{
			double value=0;
			paramsbefore=sysparams.Scheduler();
			networkapp.runapplication(0.25*i,2*60*1000);
			paramsafter=sysparams.Scheduler();
			value=(new Double(String.valueOf(paramsbefore.get(4)))).doubleValue()-(new Double(String.valueOf(paramsafter.get(4)))).doubleValue();
			System.out.println("Value  " +value);
			// Thirty two-minute runs make an hour, so the product is the extra drop per hour. The
			// first non-positive result ends the loop, and higher levels are not written.
			double actconsumption=(value-baseline)*30;
			if(actconsumption>0)
			{	
				fw.write(" "+(0.25*i)+" "+actconsumption+"\n");
				System.out.println("Mode "+(0.25*i)+" "+actconsumption);
			}
			else
			{
				break;
			}
		}
		fw.close();
		return val;
	}
}
