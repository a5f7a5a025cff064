package oracle.sysman.prov.prereqs;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Element;

import oracle.sysman.oip.oipc.oipcr.OipcrRuleNotExecutedException;

/**
 * The ScriptChecks rule set. Each SCRIPTS/SCRIPT of the reference host names a program by its path
 * attribute; each of its ARG elements gives an argument, by a session variable (var) or as it is
 * (value).
 */
public class ScriptChecks
{
  // every script runs and exits with 0
  public List CheckScripts(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    List oScripts = PrereqCheckOps.elements(oRefHost, "SCRIPTS", "SCRIPT", "S_NO_SCRIPTS_INFO",
                                            "S_NO_SCRIPTS_INFO");
    List oCommands = new ArrayList();
    for (int i = 0; i < oScripts.size(); i++)
    {
      Element oScript = (Element) oScripts.get(i);
      List oCommand = new ArrayList();
      oCommand.add(oScript.getAttribute("path"));
      List oArgs = PrereqCheckOps.children(oScript, "ARG");
      for (int j = 0; j < oArgs.size(); j++)
      {
        Element oArg = (Element) oArgs.get(j);
        if (oArg.hasAttribute("value"))
          oCommand.add(oArg.getAttribute("value"));
        else
          oCommand.add(PrereqCheckOps.value(oArg, oSession,
                                            "S_NO_VAR_OR_VALUE_FOR_SCRIPT_ARG_UNDER_SCRIPTS"));
      }
      oCommands.add(oCommand);
    }
    List oDetails = new ArrayList();
    for (int i = 0; i < oCommands.size(); i++)
    {
      int iExit = PrereqCheckOps.run((List) oCommands.get(i));
      PrereqCheckOps.addDetail(oDetails, oCommands.get(i) + ": exit 0", "exit " + iExit, iExit == 0);
    }
    return oDetails;
  }
}
