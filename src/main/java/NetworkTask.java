/*
 * Generates network load by downloading random pages with wget at a rate set by level: one
 * download per 120, 60, 30 or 15 seconds for levels 0.25, 0.5, 0.75 and 1. Each round starts wget
 * into a webpages directory under the working directory, lets a killtask end it after 10 s, sleeps
 * for the round's period and then deletes the directory. Any other level returns at once without
 * downloading.
 */
import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;

public class NetworkTask extends Application
{
   /**
    * Each round picks one entry at random and hands it to wget unchanged.
    */
   String[] webpages={
                      "http://www.cnn.com",
                      "http://www.ndtv.com",
                      "http://www.indiatimes.com",
                      "http://www.cnbc.com",
                      "http://www.samachar.com",
					  "http://tvnz.co.nz",
					  "http://www.wwltv.com",
					  "http://www.timeofindia.com",
					  "http://www.wsdu.com",
					  "www.nytimes.com"
                     };
	 public void runapplication(double level,long time_in_mseconds) throws IOException,InterruptedException
	{
	  if(level==0.25)
	  { //download a page and then sleep for 2 minutes
		long intervalsleep=0;
		// Example: 120000 ms with 2-minute steps gives one download at this level.
		while(intervalsleep<time_in_mseconds)
		 {
		   System.out.println("Started download");
		   Random  rand=new Random();	   
		   int index=Math.abs(rand.nextInt())%webpages.length;
		   String filename=webpages[index];		   
		   Runtime rexec = Runtime.getRuntime();
		   String[] commands = {"wget",  "-P", "webpages"  ,filename};
		   // exec returns at once, and the Timer fires killtask after 10000 ms unless cancel runs
		   // first, so a slow download is cut off instead of stalling the loop.
		   Process proc = rexec.exec(commands);	
		   java.util.Timer timer = new java.util.Timer();
		   timer.schedule(new killtask(proc), 10000);
		   // waitFor returns when wget exits or is destroyed; cancelling afterwards keeps the
		   // timer from firing on a finished process.
		   proc.waitFor();
		   timer.cancel();
		   System.out.println("Downloaded "+filename);
		   // intervalsleep counts only the sleeps, so the real run time also includes each
		   // download wait of up to 10 s.
		   intervalsleep=intervalsleep+120000L;
		   Thread.sleep(120000L);
           	   // Every round starts from an empty directory, since wget -P creates webpages again
           	   // on the next download.
           	   boolean success2 = deleteDirectory(new File("webpages"));
		   
          	   if (success2)
                      System.out.println("Deleted the webpages");
         	   else
                      System.out.println("Could not delete the webpages");

		}
	  }
		else if(level==0.5)
		{   //download a page and then sleep for 1 minute
		   long intervalsleep=0;
		   // Same round as level 0.25 with a 60000 ms period, so 120000 ms gives two rounds.
		   while(intervalsleep<time_in_mseconds)
		    {
			   Random  rand=new Random();
			   int index=Math.abs(rand.nextInt())%webpages.length;
			   String filename=webpages[index];
				   Runtime rexec = Runtime.getRuntime();
			   String[] commands = {"wget",  "-P", "webpages"  ,filename};
			   Process proc = rexec.exec(commands);
		           java.util.Timer timer = new java.util.Timer();
		           timer.schedule(new killtask(proc), 10000);
			   proc.waitFor();
			   timer.cancel();
			   System.out.println("Downloaded "+filename);
			   intervalsleep=intervalsleep+60000L;
			   Thread.sleep(60000L);
                   
	    	  boolean success2 = deleteDirectory(new File("webpages"));
         	  if (success2)
                     System.out.println("Deleted the webpages");
        	  else
                     System.out.println("Could not delete the webpages");

		 }	
	  }
		
     else if(level==0.75)
	   {   //download a page and then sleep for 30 seconds
		   long intervalsleep=0;
		   // With a 30000 ms period, 120000 ms gives four rounds.
		   while(intervalsleep<time_in_mseconds)
		   {
			   Random  rand=new Random();
			   int index=Math.abs(rand.nextInt())%webpages.length;
			   String filename=webpages[index];
				   Runtime rexec = Runtime.getRuntime();
			   String[] commands = {"wget",  "-P","webpages"  ,filename};
			   Process proc = rexec.exec(commands);
		           java.util.Timer timer = new java.util.Timer();
		           timer.schedule(new killtask(proc), 10000);
			   proc.waitFor();
			   timer.cancel();
			   intervalsleep=intervalsleep+30000L;
			   System.out.println("Downloaded "+filename);

			   Thread.sleep(30000L);

	    	   boolean success2 = deleteDirectory(new File("webpages"));
 	    	 if (success2)
                      System.out.println("Deleted the webpages");
    		else
                      System.out.println("Could not delete the webpages");

		 }	
	  }
       else if( level==1)
       {  //download a page and then sleep for 15 seconds
		   long intervalsleep=0;
		     // With a 15000 ms period, 120000 ms gives eight rounds, and the round that reaches
		     // the limit still sleeps its full period.
		     while(intervalsleep<time_in_mseconds)
		   {
			   Random  rand=new Random();
			   int index=Math.abs(rand.nextInt())%webpages.length;
			   String filename=webpages[index];
				   Runtime rexec = Runtime.getRuntime();
			   String[] commands = {"wget",  "-P", "webpages"  ,filename};
			   Process proc = rexec.exec(commands);
			    java.util.Timer timer = new java.util.Timer();
		            timer.schedule(new killtask(proc), 10000);
			   proc.waitFor();
			   timer.cancel();
			   intervalsleep=intervalsleep+15000L;
    		   	   System.out.println("Downloaded "+filename);

			   Thread.sleep(15000L);	
	           	   boolean success2 = deleteDirectory(new File("webpages"));

         		  if (success2)
                             System.out.println("Deleted the webpages");
        		  else
                             System.out.println("Could not delete the webpages");
	
                }}
		 }
	/**
	 * Deletes files and subdirectories depth first so that each directory is empty before its own
	 * delete. The result reflects only the deletion of path itself, and a missing path returns
	 * false, which callers print as a failure.
	 */
	public  boolean deleteDirectory(File path) {
  		if( path.exists() ) {
    			File[] files = path.listFiles();
    				for(int i=0; i<files.length; i++) {
       			   	     if(files[i].isDirectory()) {
          			        deleteDirectory(files[i]);
        				     }
        			     else {
           			        files[i].delete();
        			      }
     			    }
		  }
    		   return (path.delete());
	}
}
