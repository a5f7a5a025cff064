/*
 * Stand-in for the installer's prerequisite framework (see README): makes rules engines.
 */
package oracle.sysman.oip.oipc.oipcr;

import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

public class OipcrRulesEngineFactory
{
  // the engine reads its reference host files from sInputLoc; it writes nothing to sOutputLoc
  public static OipcrIRulesEngine getRulesEngine(String sInputLoc, String sOutputLoc,
                                                 OipcuPrereqProps oProps)
  {
    return new OipcrRulesEngine(sInputLoc, oProps);
  }
}
