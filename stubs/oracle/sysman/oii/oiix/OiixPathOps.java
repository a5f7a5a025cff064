/*
 * Stand-in for the installer's prerequisite framework (see README): path helpers.
 */
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;

public class OiixPathOps
{
  public static String getCanonicalPath(String sPath) throws IOException
  {
    return new File(sPath).getCanonicalPath();
  }

  public static String concatPath(String sDir, String sName)
  {
    return new File(sDir, sName).getPath();
  }
}
