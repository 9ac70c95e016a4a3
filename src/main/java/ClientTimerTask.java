/*
 * Watches for the machine being plugged into AC and then launches OptionFrame.jar with that day's
 * Logger_ file. Each run compares the flag that the previous run saved in onAC.txt with
 * Scheduler's live AC flag (index 5), then saves the live flag for the next run. onAC.txt must
 * already hold an integer; otherwise the run only prints the exception and saves nothing.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.List;
import java.util.TimerTask;

public class ClientTimerTask extends TimerTask
{
 long lasttimeonac=0;
 public ClientTimerTask()
  {

  }
 public void run()
  {
    try
    {
      FileReader f=new FileReader("onAC.txt");
      BufferedReader fr=new BufferedReader(f);
      String line=fr.readLine();
      int onAC=new Integer(line);
      fr.close();
      WindowsSystemParameters sysparams=new WindowsSystemParameters();
      List params=sysparams.Scheduler();
      int nowonAC=new Integer(String.valueOf(params.get(5)));
      long thistimeonac=0;
      if((nowonAC==1)&&(onAC==0))
      {
        thistimeonac=new Long(String.valueOf(params.get(1)));
        System.out.println("Inside if");
        // Launches are at least 300000 ms (five minutes) apart, and lasttimeonac belongs to this
        // task object, so a new object starts again from 0.
        if((thistimeonac-lasttimeonac)>=300000)
        {
			Runtime rtime=Runtime.getRuntime();
			String file=PropertyFileValues.destination_dir + "/" +"Logger_"+String.valueOf(params.get(0)).substring(0,10);
			String[] commands={"java","-jar","OptionFrame.jar",file};
			rtime.exec(commands);
			lasttimeonac=thistimeonac;
		}
		}
		FileWriter fw=new FileWriter(new File("onAC.txt"));
		fw.write(nowonAC+"");
		fw.close();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    
  }

}
