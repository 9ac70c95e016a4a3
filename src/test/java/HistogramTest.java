/*
 * Checks where Histogram places values and how it builds the distribution up to a point.
 */
import static org.junit.Assert.assertEquals;

import java.util.LinkedList;
import org.junit.Test;

public class HistogramTest
{
	@Test
	public void binsFromMinAndFoldsMaxIntoTheLastBin()
	{
		// From 50 to 100 in 5 bins each bin is 10 wide, so 65 goes to bin 1 and the top edge 100
		// stays in bin 4.
		Histogram hist=new Histogram(50,100,5);
		hist.addelement(65);
		hist.addelement(100);
		assertEquals(1,hist.hist.get(1),0);
		assertEquals(1,hist.hist.get(4),0);
	}

	@Test
	public void distributionLessThanAPointNormalisesByTheCountsUpToTheFirstBinPastIt()
	{
		// 5-wide bins put 12 in bin 2 and 37 in bin 7; the bars run to centre 42.5, and each of
		// the two counts gives 0.5.
		Histogram hist=new Histogram(0,100,20);
		hist.addelement(12);
		hist.addelement(37);
		hist.addelement(80);
		LinkedList<Bar> distribution=hist.distributionlessthanapoint(40);
		assertEquals(9,distribution.size());
		assertEquals(42.5,distribution.getLast().bin,0);
		assertEquals(0.5,distribution.get(2).val,0);
		assertEquals(0.5,distribution.get(7).val,0);
	}
}
