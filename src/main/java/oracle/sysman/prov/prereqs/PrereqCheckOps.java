package oracle.sysman.prov.prereqs;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.sysman.oip.oipc.oipcr.OipcrResultInfo;
import oracle.sysman.oip.oipc.oipcr.OipcrRuleNotExecutedException;

/**
 * Helpers shared by the rule set classes: reading the reference host and the session context,
 * recording details, and running commands on this machine or on a node.
 */
class PrereqCheckOps
{
  // error ID of a var that the reference host names and the session context lacks
  static final String S_NO_VALUE_FOR_VAR = "S_NO_VALUE_FOR_VAR";

  // the first child element of oParent named sTag, or null
  static Element child(Element oParent, String sTag)
  {
    List oChildren = children(oParent, sTag);
    return oChildren.isEmpty() ? null : (Element) oChildren.get(0);
  }

  static List children(Element oParent, String sTag)
  {
    List oChildren = new ArrayList();
    for (Node oNode = oParent.getFirstChild(); oNode != null; oNode = oNode.getNextSibling())
      if (oNode instanceof Element && oNode.getNodeName().equals(sTag))
        oChildren.add(oNode);
    return oChildren;
  }

  // the sSection element under the reference host's root
  static Element section(Element oRefHost, String sSection, String sNoSectionID)
    throws OipcrRuleNotExecutedException
  {
    Element oSection = child(oRefHost, sSection);
    if (oSection == null)
      throw new OipcrRuleNotExecutedException(sNoSectionID,
                                              "The reference host has no " + sSection + " element");
    return oSection;
  }

  // the sTag elements under the sSection element; there must be one at least
  static List elements(Element oRefHost, String sSection, String sTag, String sNoSectionID,
                       String sNoTagID)
    throws OipcrRuleNotExecutedException
  {
    List oElems = children(section(oRefHost, sSection, sNoSectionID), sTag);
    if (oElems.isEmpty())
      throw new OipcrRuleNotExecutedException(sNoTagID, "No " + sTag + " under " + sSection);
    return oElems;
  }

  // the session value of the var that oElem names, or null when the session context lacks it
  static String sessionValue(Element oElem, Properties oSession, String sNoVarID)
    throws OipcrRuleNotExecutedException
  {
    String sVar = oElem == null ? "" : oElem.getAttribute("var");
    if (sVar.length() == 0)
      throw new OipcrRuleNotExecutedException(sNoVarID, "No var attribute on " +
                                              (oElem == null ? "a missing element" : oElem.getTagName()));
    return oSession.getProperty(sVar);
  }

  static String value(Element oElem, Properties oSession, String sNoVarID)
    throws OipcrRuleNotExecutedException
  {
    String sValue = sessionValue(oElem, oSession, sNoVarID);
    if (sValue == null)
      throw new OipcrRuleNotExecutedException(S_NO_VALUE_FOR_VAR, "The session context has no "
                                              + oElem.getAttribute("var"));
    return sValue;
  }

  // the session values of the vars that the sTag elements under sSection name
  static List values(Element oRefHost, Properties oSession, String sSection, String sTag,
                     String sNoSectionID, String sNoVarID)
    throws OipcrRuleNotExecutedException
  {
    List oValues = new ArrayList();
    List oElems = elements(oRefHost, sSection, sTag, sNoSectionID, sNoVarID);
    for (int i = 0; i < oElems.size(); i++)
      oValues.add(value((Element) oElems.get(i), oSession, sNoVarID));
    return oValues;
  }

  // the nodes of NETWORK/sTag, a comma-separated list; empty when the session context lacks it
  // and bRequired is false
  static List nodes(Element oRefHost, Properties oSession, String sTag, boolean bRequired)
    throws OipcrRuleNotExecutedException
  {
    Element oNodes = child(section(oRefHost, "NETWORK", "S_NO_NETWORK_INFO"), sTag);
    String sID = "S_NO_VAR_FOR_NODES_UNDER_NETWORK";
    String sNodes = bRequired ? value(oNodes, oSession, sID) : sessionValue(oNodes, oSession, sID);
    return sNodes == null ? new ArrayList() : split(sNodes);
  }

  static List split(String sList)
  {
    List oItems = new ArrayList();
    String[] asItems = sList.split(",");
    for (int i = 0; i < asItems.length; i++)
      if (asItems[i].trim().length() > 0)
        oItems.add(asItems[i].trim());
    return oItems;
  }

  static void addDetail(List oDetails, String sExpected, String sActual, boolean bPassed)
  {
    oDetails.add(new OipcrResultInfo(sExpected, sActual, bPassed));
  }

  // really creates and removes a file in the path, or in its nearest existing parent when the
  // path does not exist yet
  static boolean isWritable(String sPath)
  {
    File oDir = new File(sPath).getAbsoluteFile();
    while (oDir != null && !oDir.exists())
      oDir = oDir.getParentFile();
    try
    {
      return File.createTempFile(".prereqCheck", null, oDir).delete();
    }
    catch (IOException e)
    {
      return false;
    }
  }

  // exit code of the command, -1 when it cannot be run
  static int run(List oCommand)
  {
    try
    {
      return new ProcessBuilder(oCommand).redirectErrorStream(true)
        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
    }
    catch (IOException | InterruptedException e)
    {
      return -1;
    }
  }

  // runs the shell command on the node: here when the node is this machine, else through ssh
  static boolean runOnNode(String sNode, String sCommand)
  {
    try
    {
      InetAddress oAddr = InetAddress.getByName(sNode);
      if (oAddr.isLoopbackAddress() || NetworkInterface.getByInetAddress(oAddr) != null)
        return run(Arrays.asList("sh", "-c", sCommand)) == 0;
    }
    catch (IOException e)
    {
      return false;
    }
    return run(Arrays.asList("ssh", "-o", "BatchMode=yes", sNode, sCommand)) == 0;
  }

  // the path quoted for a shell command
  static String quote(String sPath)
  {
    return "'" + sPath.replace("'", "'\\''") + "'";
  }
}
