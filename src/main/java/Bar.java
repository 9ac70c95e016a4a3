/**
 * One histogram bin: its center value and a probability or cumulative probability.
 */
public class Bar
{
public double bin;
public double val;
public Bar(double bin,double val)
	{
		this.bin=bin;
		this.val=val;
			
	}
    
}
