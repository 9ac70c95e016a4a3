import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.Timer;

/**
 * Starts the service: seeds onAC.txt, schedules the plug-in watcher, learns the energy pattern when
 * it is missing, then decides and runs the workload again and again.
 */
public class LlamaApp
{
	public static void main(String[] args) throws Exception
	{
		new File(PropertyFileValues.destination_dir).mkdirs();
		new File(PropertyFileValues.archivefile).mkdirs();
		WindowsSystemParameters sysparams=new WindowsSystemParameters();
		// ClientTimerTask skips every run until onAC.txt holds a reading.
		if(!new File("onAC.txt").exists())
		{
			FileWriter fw=new FileWriter(new File("onAC.txt"));
			fw.write(sysparams.getAc()+"");
			fw.close();
		}
		// Checks for a plug-in once a minute, starting now. The Timer thread keeps running for as
		// long as the loop does.
		new Timer().schedule(new ClientTimerTask(),0,60000);
		if(!new File(PropertyFileValues.appenergyinfo).exists())
			new LearningTool().learnenergypattern();
		Application app=new NetworkTask();
		if(args.length>0 && args[0].equals("brightness"))
			app=new ScreenBrightness();
		LlamaAdaptive algorithm=new LlamaAdaptive();
		while(true)
		{
			List params=sysparams.Scheduler();
			// Every log but today's goes to the archive, where the decision still reads it.
			String today="Logger_"+String.valueOf(params.get(0)).substring(0,10);
			String[] logs=new File(PropertyFileValues.destination_dir).list();
			for(int i=0;i<logs.length;i++)
			{
				if(!logs[i].equals(today))
					FileHandler.moveFileToArchive(logs[i]);
			}
			// Position 5 holds the onAC reading, where 1 means plugged in.
			rechargeinfo info=algorithm.runalgorithm(params,new Integer(String.valueOf(params.get(5))).intValue()==1);
			System.out.println("Do task "+info.dotask+" at level "+info.level+" for "+info.timeinterval+" ms");
			if(info.dotask)
				app.runapplication(info.level,info.timeinterval);
			// The loop waits out the interval even when no task ran.
			Thread.sleep(info.timeinterval);
		}
	}
}
