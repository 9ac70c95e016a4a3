/*
 * Fixed-width histogram with numbins counters over min to max, turned into Bar lists whose bin
 * field is each bin's center. distribution normalizes all bins, while distributionlessthanapoint
 * normalizes only the low bins up to a cut-off.
 */
import java.util.LinkedList;

public class Histogram
{
public int numbins;
public double max;
public double min;
public double first;
public double step;
public LinkedList<Double> hist=new LinkedList<Double>();
 public Histogram(double min,double max,int numbin)
 {
   numbins=numbin;
   this.max=max;
   this.min=min;
   // With (0, 100, 20), step is 5 and first, the center of bin 0, is 2.5.
   step=(this.max-this.min)/numbins;
   first=min+step/2;
   for(int i=0;i<numbins;i++)
   {
    hist.add(0.0);
   }
  }
 public void addelement(double val)
 {
  
  // val equal to max lands on numbins and is folded into the last bin.
  int index=(int)((numbins*(val-min))/(max-min));
  if(index==numbins) index--;
  else if(index>numbins) return;
  
  System.out.println("Index set "+index +" "+val + " Max " +max+" Min "+ min+ " numbins "+ numbins+ " first "+ first+
		"" +" step "+step);
  // With (0, 100, 20), a value of 37 gives 20*37/100 = 7.4, so bin 7 gains one.
  hist.set(index,hist.get(index)+1);
 }
 public LinkedList<Bar> distribution()
  {
   LinkedList<Bar> distribution=new LinkedList<Bar>();
   double total=0;
   for(int i=0;i<hist.size();i++)
   {
     total+=hist.get(i);
    }
    for(int i=0;i<hist.size();i++)
    {
    System.out.println("Val "+hist.get(i)/total +" "+ hist.size()+" "+numbins);
     Bar value=new Bar(first+(i*step),hist.get(i)/total);
     distribution.add(value);
	}
  return distribution;
 }
 public LinkedList<Bar> distributionlessthanapoint(int rechargeper)
 {
	LinkedList<Bar> distribution=new LinkedList<Bar>(); 
	// Keeps bins 0 through the first bin whose center exceeds rechargeper and divides by the sum
	// of those bins only. With (0, 100, 20) and 40, bin 8 at 42.5 is the last one kept; if no
	// center exceeds the cut-off, all bins are kept.
	int index=hist.size()-1;
	double total=0;
	for(int i=0;i<hist.size();i++)
	{
		total+=hist.get(i);
		if(first+(i*step)>rechargeper)
		{
	       index=i;
		   break;
		}
	}	
	System.out.println("Total "+total);
    for(int i=0;i<=(index);i++)
    {
     Bar value=new Bar(first+(i*step),hist.get(i)/total);
	 System.out.println("Dist "+ (first+(i*step))+ " "+hist.get(i));
     distribution.add(value);
	}
  return distribution;
 }
}
