/*
 * Validates single values the user entered against fixed patterns. Each rule finds the element
 * named after it directly under the reference host root. That element's var gives the session
 * variable, and the value yields one detail that passes when it matches.
 */
package oracle.sysman.prov.prereqs;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Element;

import oracle.sysman.oip.oipc.oipcr.OipcrRuleNotExecutedException;

/**
 * The UserInputChecks rule set. The reference host has one element per rule, naming the session
 * variable that holds what the user entered.
 */
public class UserInputChecks
{
  public List CheckClustername(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    // "rac-1" passes; "1rac" fails on its first character, and 16 characters are too many.
    return checkInput(oRefHost, oSession, "CLUSTERNAME", "[A-Za-z][A-Za-z0-9-]{0,14}",
                      "1 to 15 letters, digits or hyphens, starting with a letter");
  }

  public List CheckSID(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    // "orcl_1" passes; "orcl_1234" has 9 characters and fails.
    return checkInput(oRefHost, oSession, "SID", "[A-Za-z][A-Za-z0-9_]{0,7}",
                      "1 to 8 letters, digits or underscores, starting with a letter");
  }

  private static List checkInput(Element oRefHost, Properties oSession, String sTag,
                                 String sPattern, String sExpected)
    throws OipcrRuleNotExecutedException
  {
    // section() looks directly under the root; a missing element makes the rule not executed with
    // S_NO_TAG_INFO.
    Element oTag = PrereqCheckOps.section(oRefHost, sTag, "S_NO_TAG_INFO");
    String sValue = PrereqCheckOps.value(oTag, oSession, "S_NO_VAR_FOR_TAG");
    List oDetails = new ArrayList();
    // matches() must match the whole string, so the pattern needs no anchors. An empty value fails
    // because a leading letter is required.
    PrereqCheckOps.addDetail(oDetails, sTag + ": " + sExpected, sValue, sValue.matches(sPattern));
    return oDetails;
  }
}
