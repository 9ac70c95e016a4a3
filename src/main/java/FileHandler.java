import java.io.File;

/**
 * Deals with the files handled by the application -- moving
 * files to the archive directory.
 */
public class FileHandler
{
    
  /**
   * Moves the file to the archive directory.
   */
  public static void moveFileToArchive(String file_name)
  {

     // The file being stored in archive
    File file=new File(PropertyFileValues.destination_dir + "/" + file_name);

    // The archive directory the file is moved into
    File dir=new File(PropertyFileValues.destination_dir + "Archive");
    // renameTo reports failure instead of throwing, so a missing archive directory or file only
    // prints a message.
    boolean success=file.renameTo(new File(dir,file.getName()));
    if(!success)
       System.out.println("Unable to move file!");

  }

}
