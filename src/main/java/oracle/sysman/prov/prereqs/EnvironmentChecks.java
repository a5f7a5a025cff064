/*
 * Checks that the host has each environment variable the reference host lists. Each VARIABLE under
 * ENVIRONMENT gives a NAME that is looked up in the host environment properties, and one detail is
 * recorded per variable, passing when the variable is set. The session context is not read. The
 * rule is not executed when ENVIRONMENT is missing or has no VARIABLE.
 */
package oracle.sysman.prov.prereqs;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Element;

import oracle.sysman.oip.oipc.oipcr.OipcrRuleNotExecutedException;

/**
 * The EnvironmentChecks rule set. Each ENVIRONMENT/VARIABLE of the reference host names an
 * environment variable that the host must have set.
 */
public class EnvironmentChecks
{
  public List CheckEnvironmentVariables(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    // The same error ID reports both an ENVIRONMENT with no VARIABLE and a VARIABLE with an empty
    // NAME.
    String sNoNameID = "S_NO_NAME_FOR_VARIABLE_UNDER_ENVIRONMENT";
    List oVars = PrereqCheckOps.elements(oRefHost, "ENVIRONMENT", "VARIABLE",
                                         "S_NO_ENVIRONMENT_INFO", sNoNameID);
    List oDetails = new ArrayList();
    for (int i = 0; i < oVars.size(); i++)
    {
      String sName = ((Element) oVars.get(i)).getAttribute("NAME");
      if (sName.length() == 0)
        throw new OipcrRuleNotExecutedException(sNoNameID, "A VARIABLE has no NAME");
      // Null means unset; an empty value still counts as set, so PATH set to "" passes with actual
      // "PATH=".
      String sValue = oHostEnv.getProperty(sName);
      PrereqCheckOps.addDetail(oDetails, sName + " set", sValue == null ? sName + " not set"
                                                                        : sName + "=" + sValue,
                               sValue != null);
    }
    return oDetails;
  }
}
