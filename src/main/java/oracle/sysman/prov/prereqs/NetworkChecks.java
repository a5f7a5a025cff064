/*
 * Network rules that read node lists from session variables through PrereqCheckOps.nodes and probe
 * each node. They test reachability, the SSH banner, a shared domain and address clashes. Each
 * node gives one detail, and the engine passes a rule only when every detail passed. Rules that
 * ask nodes() for a required list are not executed when the variable is missing. The others get an
 * empty list and so pass with no details.
 */
package oracle.sysman.prov.prereqs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Element;

import oracle.sysman.oip.oipc.oipcr.OipcrRuleNotExecutedException;

/**
 * The NetworkChecks rule set. The reference host's NETWORK/NODES names the session variable that
 * holds the cluster's nodes, and NETWORK/PRIVATE, where present, the one that holds their private
 * interconnect names.
 */
public class NetworkChecks
{
  private static final int SSH_PORT = 22;
  /**
   * Bounds the connect, the banner read and the reachability test separately, so one SSH probe can
   * wait about twice this long, plus name lookup time.
   */
  private static final int TIMEOUT_MS = 5000;

  public List AreNodesAlive(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    return checkAlive(PrereqCheckOps.nodes(oRefHost, oSession, "NODES", true));
  }

  // a node passes when its SSH port answers with an SSH identification line
  public List CheckSSH(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    List oDetails = new ArrayList();
    List oNodes = PrereqCheckOps.nodes(oRefHost, oSession, "NODES", true);
    for (int i = 0; i < oNodes.size(); i++)
    {
      String sNode = (String) oNodes.get(i);
      String sLine;
      try (Socket oSocket = new Socket())
      {
        // An unresolvable name throws UnknownHostException, an IOException. That gives a failed
        // detail, not a not-executed rule.
        oSocket.connect(new InetSocketAddress(InetAddress.getByName(sNode), SSH_PORT), TIMEOUT_MS);
        // Without this read timeout, readLine could block forever on a port that accepts the
        // connection but sends nothing.
        oSocket.setSoTimeout(TIMEOUT_MS);
        // readLine returns null when the peer closes without sending, which fails the check below.
        sLine = new BufferedReader(new InputStreamReader(oSocket.getInputStream(), "US-ASCII"))
          .readLine();
      }
      catch (IOException e)
      {
        sLine = e.toString();
      }
      PrereqCheckOps.addDetail(oDetails, sNode + ": SSH-...", sNode + ": " + sLine,
                               sLine != null && sLine.startsWith("SSH-"));
    }
    return oDetails;
  }

  // the domain of a node is what follows the first dot of its name
  public List CheckIfNodesInSameDomain(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    List oDetails = new ArrayList();
    List oNodes = PrereqCheckOps.nodes(oRefHost, oSession, "NODES", false);
    // The first node sets the expected domain and always matches itself. For example,
    // "a.ex.com,b.ex.org" expects "ex.com", so b fails. Undotted names have domain "", so "a" and
    // "b" match each other.
    String sExpected = oNodes.isEmpty() ? "" : domain((String) oNodes.get(0));
    for (int i = 0; i < oNodes.size(); i++)
    {
      String sDomain = domain((String) oNodes.get(i));
      PrereqCheckOps.addDetail(oDetails, oNodes.get(i) + " in domain '" + sExpected + "'",
                               "domain '" + sDomain + "'", sDomain.equalsIgnoreCase(sExpected));
    }
    return oDetails;
  }

  // no two public or private nodes share a name or an address
  public List CheckIPNodeNameConflict(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    List oDetails = new ArrayList();
    List oNodes = PrereqCheckOps.nodes(oRefHost, oSession, "NODES", false);
    if (hasPrivate(oRefHost))
      oNodes.addAll(PrereqCheckOps.nodes(oRefHost, oSession, "PRIVATE", false));
    Map oSeen = new HashMap();
    for (int i = 0; i < oNodes.size(); i++)
    {
      String sNode = (String) oNodes.get(i);
      String sKey;
      try
      {
        sKey = InetAddress.getByName(sNode).getHostAddress();
      }
      catch (UnknownHostException e)
      {
        sKey = sNode.toLowerCase();
      }
      // put returns the node seen earlier with this key. The first node of a clash passes and
      // later ones fail; the map keeps the latest node, so a third clash names the second.
      Object oOther = oSeen.put(sKey, sNode);
      PrereqCheckOps.addDetail(oDetails, sNode + ": " + sKey + " used by no other node",
                               oOther == null ? sKey + " used by no other node"
                                              : sKey + " also used by " + oOther,
                               oOther == null);
    }
    return oDetails;
  }

  // the private nodes are alive; passes with a note where the reference host has no PRIVATE
  public List CheckPrivateNodeSetup(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    // Called only so that a missing NETWORK, or a NODES without a var, makes the rule not
    // executed; the result is discarded.
    PrereqCheckOps.nodes(oRefHost, oSession, "NODES", false);
    if (hasPrivate(oRefHost))
      return checkAlive(PrereqCheckOps.nodes(oRefHost, oSession, "PRIVATE", true));
    List oDetails = new ArrayList();
    PrereqCheckOps.addDetail(oDetails, "private nodes",
                             "no PRIVATE element under NETWORK: nothing to check", true);
    return oDetails;
  }

  private static boolean hasPrivate(Element oRefHost)
  {
    // Each caller runs nodes() first, which throws when NETWORK is missing, so NETWORK exists by
    // this point.
    return PrereqCheckOps.child(PrereqCheckOps.child(oRefHost, "NETWORK"), "PRIVATE") != null;
  }

  private static List checkAlive(List oNodes)
  {
    List oDetails = new ArrayList();
    for (int i = 0; i < oNodes.size(); i++)
    {
      String sNode = (String) oNodes.get(i);
      String sActual;
      try
      {
        // Uses the JDK reachability test. Resolution or probe errors become the actual text and
        // fail the check.
        sActual = InetAddress.getByName(sNode).isReachable(TIMEOUT_MS) ? "alive" : "not reachable";
      }
      catch (IOException e)
      {
        sActual = e.toString();
      }
      PrereqCheckOps.addDetail(oDetails, sNode + ": alive", sNode + ": " + sActual,
                               sActual.equals("alive"));
    }
    return oDetails;
  }

  private static String domain(String sNode)
  {
    int iDot = sNode.indexOf('.');
    // "db1.example.com" gives "example.com"; "db1" gives "".
    return iDot < 0 ? "" : sNode.substring(iDot + 1);
  }
}
