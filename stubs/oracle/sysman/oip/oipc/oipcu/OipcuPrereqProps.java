/*
 * Stand-in for the installer's prerequisite framework (see README): the prerequisite
 * configuration, read from a properties file. It names the class that runs each rule set.
 */
package oracle.sysman.oip.oipc.oipcu;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OipcuPrereqProps extends Properties
{
  public OipcuPrereqProps(String sPropsFile) throws IOException
  {
    try (InputStream oIn = new FileInputStream(sPropsFile))
    {
      load(oIn);
    }
  }
}
