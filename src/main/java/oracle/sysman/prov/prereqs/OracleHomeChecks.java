/*
 * Three rules over the home paths that homes() reads from the session values of the HOMES/HOME
 * vars. A missing HOMES, no HOME, a HOME without a var, or a missing session value makes the rule
 * not executed. Each rule records one detail per home.
 */
package oracle.sysman.prov.prereqs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Element;

import oracle.sysman.oip.oipc.oipcr.OipcrRuleNotExecutedException;

/**
 * The OracleHomeChecks rule set. Each HOMES/HOME of the reference host names the session variable
 * that holds a home's location.
 */
public class OracleHomeChecks
{
  public List CheckHomeWritability(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    List oDetails = new ArrayList();
    List oHomes = homes(oRefHost, oSession);
    for (int i = 0; i < oHomes.size(); i++)
    {
      // A file is created and removed in the home, or in its nearest existing ancestor, so a home
      // not created yet passes when its parent is writable.
      boolean bWritable = PrereqCheckOps.isWritable((String) oHomes.get(i));
      PrereqCheckOps.addDetail(oDetails, oHomes.get(i) + ": writable",
                               bWritable ? "writable" : "not writable", bWritable);
    }
    return oDetails;
  }

  // a home that does not exist yet counts as empty
  public List CheckIfHomeLocEmpty(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    List oDetails = new ArrayList();
    List oHomes = homes(oRefHost, oSession);
    for (int i = 0; i < oHomes.size(); i++)
    {
      File oHome = new File((String) oHomes.get(i));
      String[] asEntries = oHome.list();
      // list() is null for a non-directory, so a regular file at the path counts as not empty; a
      // missing path counts as empty.
      boolean bEmpty = !oHome.exists() || (asEntries != null && asEntries.length == 0);
      PrereqCheckOps.addDetail(oDetails, oHome + ": empty",
                               bEmpty ? "empty" : "not empty", bEmpty);
    }
    return oDetails;
  }

  public List CheckIfSpaceInOH(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    List oDetails = new ArrayList();
    List oHomes = homes(oRefHost, oSession);
    for (int i = 0; i < oHomes.size(); i++)
    {
      String sHome = (String) oHomes.get(i);
      // Only the space character is checked, not tabs. For example, "/u01/my home" fails with the
      // path as its actual text.
      PrereqCheckOps.addDetail(oDetails, "no space in the home path", sHome,
                               sHome.indexOf(' ') < 0);
    }
    return oDetails;
  }

  private static List homes(Element oRefHost, Properties oSession)
    throws OipcrRuleNotExecutedException
  {
    // The var error ID also reports a HOMES with no HOME elements.
    return PrereqCheckOps.values(oRefHost, oSession, "HOMES", "HOME", "S_NO_HOMES_INFO",
                                 "S_NO_VAR_FOR_HOME_UNDER_HOMES");
  }
}
