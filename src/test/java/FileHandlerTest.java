/*
 * Checks that a log moved by name leaves the destination folder and lands in the archive, and that
 * a name with no file leaves the archive unchanged.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;

public class FileHandlerTest
{
	@Test
	public void movesAFileToTheArchiveAndLeavesAMissingOneAlone() throws Exception
	{
		File archive=new File(PropertyFileValues.destination_dir+"Archive");
		new File(PropertyFileValues.destination_dir).mkdirs();
		archive.mkdirs();
		TestFiles.write(PropertyFileValues.destination_dir+"/old","battery 50\n");
		FileHandler.moveFileToArchive("old");
		assertFalse(new File(PropertyFileValues.destination_dir+"/old").exists());
		// Deleting the moved file proves it arrived and keeps it out of the listing taken next.
		assertTrue(new File(archive,"old").delete());
		String[] before=archive.list();
		FileHandler.moveFileToArchive("missing");
		assertArrayEquals(before,archive.list());
	}
}
