package oracle.sysman.prov.prereqs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Element;

import oracle.sysman.oip.oipc.oipcr.OipcrRuleNotExecutedException;

/**
 * The SharedLocChecks rule set. Each LOCS/LOC of the reference host names the session variable
 * that holds a location that the nodes of NETWORK/NODES must share.
 */
public class SharedLocChecks
{
  // a marker file made in the location here must be seen there on every node
  public List CheckIfLocationsShared(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    List oLocs = PrereqCheckOps.values(oRefHost, oSession, "LOCS", "LOC", "S_NO_LOCS_INFO",
                                       "S_NO_VAR_FOR_LOC_UNDER_LOCS");
    List oNodes = PrereqCheckOps.nodes(oRefHost, oSession, "NODES", true);
    List oDetails = new ArrayList();
    for (int i = 0; i < oLocs.size(); i++)
    {
      File oMarker;
      try
      {
        oMarker = File.createTempFile(".prereqShared", null, new File((String) oLocs.get(i)));
      }
      catch (IOException e)
      {
        PrereqCheckOps.addDetail(oDetails, oLocs.get(i) + ": marker written",
                                 e.toString(), false);
        continue;
      }
      for (int j = 0; j < oNodes.size(); j++)
      {
        boolean bSeen = PrereqCheckOps.runOnNode((String) oNodes.get(j),
                                                 "test -e " + PrereqCheckOps.quote(oMarker.getPath()));
        PrereqCheckOps.addDetail(oDetails, oMarker + " seen on " + oNodes.get(j),
                                 bSeen ? "seen" : "not seen", bSeen);
      }
      oMarker.delete();
    }
    return oDetails;
  }
}
