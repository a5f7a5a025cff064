package oracle.sysman.prov.prereqs;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Element;

import oracle.sysman.oip.oipc.oipcr.OipcrRuleNotExecutedException;

/**
 * The RemoteDirChecks rule set. Each DIRS/DIR of the reference host names the session variable
 * that holds a directory that must be writable on every node of NETWORK/NODES.
 */
public class RemoteDirChecks
{
  // a file is really made and removed in the directory on each node
  public List CheckDirWritableOnNodes(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    List oDirs = PrereqCheckOps.values(oRefHost, oSession, "DIRS", "DIR", "S_NO_DIRS_INFO",
                                       "S_NO_VAR_FOR_DIR_UNDER_DIRS");
    List oNodes = PrereqCheckOps.nodes(oRefHost, oSession, "NODES", true);
    List oDetails = new ArrayList();
    for (int i = 0; i < oDirs.size(); i++)
      for (int j = 0; j < oNodes.size(); j++)
      {
        String sDir = PrereqCheckOps.quote((String) oDirs.get(i));
        boolean bWritable = PrereqCheckOps.runOnNode((String) oNodes.get(j),
                                                     "rm \"$(mktemp -p " + sDir + ")\"");
        PrereqCheckOps.addDetail(oDetails, oDirs.get(i) + " writable on " + oNodes.get(j),
                                 bWritable ? "writable" : "not writable", bWritable);
      }
    return oDetails;
  }
}
