/*
 * Chooses how heavily to run the network workload from the user's recharge history. On AC it
 * always returns level 1. Otherwise findhistogram builds, from archived and live logs, a
 * distribution of the battery percentages at which AC was plugged in, cut at the current
 * percentage, and it also sets the meanintertime and variance fields. runalgorithm makes that
 * distribution cumulative, picks the percentage expected at the next recharge, spreads that energy
 * over the mean interval in hours, and then picks a level from appenergyinfo. Each call appends
 * its reasoning to the day's Logger_ file.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class LlamaAdaptive extends Algorithm
{
 LinkedList<PDF> probabilitydist=new LinkedList<PDF>();
  double meanintertime=0;
  double variance=0;
  PDF distribution=new PDF();
  public LlamaAdaptive()
  {
  }
 public rechargeinfo runalgorithm(List presentinfo,boolean charging) throws IOException
  {
   // These defaults are kept only for timeinterval, because every branch below sets dotask to
   // true.
   rechargeinfo temp=new rechargeinfo();
   temp.dotask=false; 
   temp.timeinterval=PropertyFileValues.defaulttime;
   // On AC, level 1 is returned at once with a short log entry and no history is read.
   if(charging)
    {
    //for debugging
     FileWriter fw=new FileWriter(new File(PropertyFileValues.destination_dir + "/" +"Logger_"+String.valueOf(presentinfo.get(0)).substring(0,10)),true);

     fw.write("\nNetwork Application");	
	 fw.write("\nPresent Battery at time " + String.valueOf(presentinfo.get(0)) +
		" is "+ String.valueOf(presentinfo.get(2)));
	 fw.write("\nDoing Task and changing network download to 1");
	 fw.close();
	 temp.level=1;
	 temp.dotask=true;
	 return temp;
    }
   // presentinfo follows Scheduler's order: index 0 is the date string, 1 the time in ms, 2 the
   // battery percent and 3 the full capacity.
   LinkedList<Bar> distribution=findhistogram(PropertyFileValues.archivefile,(new Integer(String.valueOf(presentinfo.get(2)))).intValue(),(new Long(String.valueOf(presentinfo.get(1)))).longValue());
   double meanintertimehrs=(meanintertime)/3600.0;
   // A probassurance of 0.9, for example, makes this 0.1, the point on the cumulative curve used
   // below.
   double probability=1-PropertyFileValues.probassurance;
   double cdf=0;
   double recharge=0;
   LinkedList<Bar> cumulative=new LinkedList<Bar>();
   double prob=0;
   for(int i=0;i<distribution.size();i++)
	{
		Bar val=distribution.get(i);
		prob+=val.val;
		Bar valnew=new Bar(val.bin,prob);
		cumulative.add(valnew);
	}	
   // Trace with probability 0.1 and cumulative values 0.05, 0.08 and 0.15: at i=0 only the lower
   // test holds, so recharge becomes bin 0's center; at i=1, 0.1 lies between 0.08 and 0.15, so
   // recharge becomes bin 1's center and the loop stops. If probability is below the first value,
   // recharge stays 0.
   for(int i=0;i<cumulative.size()-1;i++)
   {
		Bar firstprob=cumulative.get(i);
		Bar secondprob=cumulative.get(i+1);
		System.out.println("*** "+  firstprob.val+ " "+ secondprob.val);
		if(probability>= firstprob.val && (probability<= secondprob.val))
		{
			recharge=firstprob.bin;
			break;
		}
		else if(probability>= firstprob.val)
		{recharge=firstprob.bin;}
  }
  System.out.println(" " + recharge + " " +variance);
  // This is the percent of full capacity expected to remain at recharge; dividing it by the mean
  // gap in hours gives the energy per hour the workload may spend.
  double amtenergy=(recharge/100)*(new Double(String.valueOf(presentinfo.get(3)))).doubleValue();
  System.out.println("Amount of Energy " + amtenergy +" " + recharge + " " +meanintertimehrs);
  double wattpower=amtenergy/meanintertimehrs;
  System.out.println("In MAH "+ wattpower );
  FileReader fr=new FileReader(new File(PropertyFileValues.appenergyinfo));
  BufferedReader fread=new BufferedReader(fr);
  String line=fread.readLine();
  double lastlevel=0;
  boolean found=false;
  // Each line is a "level energy" pair as LearningTool writes it. lastlevel keeps the level of the
  // line just before the first line whose energy reaches wattpower.
  while(line!=null)
  {
	StringTokenizer tok=new StringTokenizer(line);
	  double level=new Double(tok.nextToken()).doubleValue();
	  double energy=new Double(tok.nextToken()).doubleValue();
	if(energy>=wattpower) break;
	lastlevel=level;
	line=fread.readLine();
  }
  
  fread.close();
  System.out.println("LASTDOUBLE "+ lastlevel +" "+wattpower);
  // Zero means the first line already reaches wattpower or the file is empty, so the lowest level,
  // 0.25, is used. Because LearningTool writes only positive energies, a recharge of 0 from above
  // also ends here.
  if(lastlevel==0)
 {

	temp.dotask=true; 
	temp.level=0.25; 
	temp.timeinterval=PropertyFileValues.defaulttime;
 }
  else
  {
	temp.dotask=true; 
	temp.timeinterval=PropertyFileValues.defaulttime;
    temp.level=lastlevel;
  }
  FileWriter fw=new FileWriter(new File(PropertyFileValues.destination_dir + "/" +"Logger_"+String.valueOf(presentinfo.get(0)).substring(0,10)),true);

  fw.write("\nPresent Battery at time " + String.valueOf(presentinfo.get(0)) +
	" is "+ String.valueOf(presentinfo.get(2)));
  for(int i=0;i<distribution.size();i++)
	{
	 Bar temp1=distribution.get(i);
	 fw.write("\n " +temp1.bin+" " + temp1.val);
	}
  if(temp.dotask)
   fw.write("\nDoing Task and changing network download to "+temp.level);
  else 
    fw.write("\nNot doing task");
  fw.write("\nMean inter recharge time "+ meanintertime);
  fw.write("\nEnergy left at recharge " +amtenergy);
  fw.close();
  
  return temp;
 }
 /**
  * Reads every file in filename and then every file in the logfiles directory with the same
  * parser. It returns the cut-off distribution and, as side effects, sets variance and
  * meanintertime.
  */
 private LinkedList<Bar> findhistogram(String filename, int percentage, long presenttime) throws IOException
  { 
	System.out.println(filename); 
	File dir1 = new File(PropertyFileValues.logfiles);
	String[] log_list = dir1.list();
	File directory=new File(filename);
	
	String[] file_list=directory.list();
	
	LinkedList<Long> time=new LinkedList<Long>();
	// Twenty bins, each 5 battery percent wide, over 0 to 100.
	Histogram hist=new Histogram(0,100,20);  
	for(int i=0;i<file_list.length;i++)
	{
	  String datafile=filename + "/"+file_list[i];
	  FileReader f=new FileReader(new File(datafile));
	  BufferedReader fr=new BufferedReader(f);
	  String line;
	  // Each file starts as if on AC, so an initial onAC 1 counts nothing until a 0 has been seen.
	  int lastonac=1;
	  int charge=0;
	  long sectime=0l;
	  line=fr.readLine();
	  while(line!=null)
	  {
	   StringTokenizer str=new StringTokenizer(line);
	   // A line containing the year strings tested here, with six tokens as getDate's format gives
	   // for the second one, is a date header whose next line holds the time in ms. The checks
	   // below then run on that time line.
	   if(line.contains("2007") || (line.contains("2006") && str.countTokens()==6))
	   { line=fr.readLine(); sectime=new Long(line).longValue();  }
  	
       // The second token is the battery percent, and values above 100 are skipped. Each accepted
       // reading also records its time for the interval average.
       if(line.contains("battery"))
		    { str.nextToken();
		      int val=new Integer(str.nextToken()).intValue();
		      if(val<=100)		
                { charge=val; time.add(sectime);}			      	
		    }
  	   if(line.contains("onAC"))
	    {
		 str.nextToken();
		 int onac=(new Integer(str.nextToken())).intValue();
		 // A change of the AC flag from 0 to 1 is a plug-in, and the last battery percent seen is
		 // recorded as the charge at recharge.
		 if(onac==1 && lastonac==0) 
		  {
		    hist.addelement(charge);
	      } 
		 lastonac=onac;
		}
	  line=fr.readLine();
	 }
	 fr.close();
	}
	for(int i=0;i<log_list.length;i++)
	{
	  String datafile=PropertyFileValues.logfiles + "/"+log_list[i];
	  FileReader f=new FileReader(new File(datafile));
	  BufferedReader fr=new BufferedReader(f);
	  String line;
	  int lastonac=1;
	  int charge=0;
	  long sectime=0l;
	  line=fr.readLine();
	  while(line!=null)
	  {
	   StringTokenizer str=new StringTokenizer(line);
	   if(line.contains("2007") || (line.contains("2006") && str.countTokens()==6))
	   { line=fr.readLine(); sectime=new Long(line).longValue();  }
  	
       if(line.contains("battery"))
		    { str.nextToken();
		      int val=new Integer(str.nextToken()).intValue();
		      if(val<=100)		
			  { charge=val; 
				time.add(sectime);				
			  }			      	
		    }
  	   if(line.contains("onAC"))
	    {
		 str.nextToken();
		 int onac=(new Integer(str.nextToken())).intValue();
		 if(onac==1 && lastonac==0) 
		  { 
			System.out.println("Charge " + charge);
			hist.addelement(charge);
		  } 
		 lastonac=onac;
		}
	  line=fr.readLine();
	 }
	 fr.close();
	}
	System.out.println("Percentage of battery now : " +" "+ percentage);

	LinkedList<Bar> distribution=hist.distributionlessthanapoint(percentage);
	double mean=0;
	for(int i=0;i<distribution.size();i++)
	{
		Bar temp=distribution.get(i);
		mean+=temp.bin*temp.val;
	}
	variance=0;
	System.out.println(" "+ mean);
	for(int i=0;i<distribution.size();i++)
	{
	Bar temp=distribution.get(i);
	System.out.println("00  "+ temp.bin+" "+mean+" "+ temp.val);	
	variance+=(temp.bin-mean)*(temp.bin-mean)*temp.val;
	}
	System.out.println( "Variance "+ variance);
	// After this the field holds the square root, that is, the standard deviation.
	variance=Math.sqrt(variance);
	meanintertime=0;
    // Gaps are taken between consecutive readings across all files in listing order, non-positive
    // gaps are skipped, and the sum is divided by the number of readings. For example, readings at
    // 0, 60000 and 120000 ms give (60+60)/3 = 40 s.
    for(int i=0;i<time.size()-1;i++)
     {
      double difference=(time.get(i+1)).longValue()-(time.get(i)).longValue();
	  if(difference>0)
	    {
		  difference=difference/1000;//convert from milliseconds to seconds
		  meanintertime+=difference;
	    }
     }
    meanintertime=meanintertime/time.size();
    double lastrechargetime=(time.get(time.size()-1)).longValue()/1000;
    double difference=presenttime/1000.00-lastrechargetime;
    System.out.println("difference " +difference +" " +meanintertime);
	return distribution;
  }
}
