/*
 * Base for strategies that map a snapshot list and AC flag to rechargeinfo.
 */
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public abstract class Algorithm
{
	public abstract rechargeinfo runalgorithm(List presentinfo,boolean onac) throws FileNotFoundException,IOException;
}
