/**
 * Holds two ten-element double arrays, allocated zero-filled at construction.
 */
public class PDF
{
  public double[] meanval;
  public double[] probability;
  public PDF()
  {
   meanval=new double[10];
   probability=new double[10];
  }
}
