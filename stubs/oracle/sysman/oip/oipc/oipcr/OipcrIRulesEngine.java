/*
 * Stand-in for the installer's prerequisite framework (see README): the rules engine interface.
 */
package oracle.sysman.oip.oipc.oipcr;

public interface OipcrIRulesEngine
{
  // reads the session context and the host knowledge source
  void initialize() throws OipcrRulesEngineInitException;

  // runs one rule of a rule set against the reference host file in the input location
  OipcrIResult executeRule(String sRuleSet, String sRule, String sRefHostFile)
    throws OipcrExecuteRuleException;
}
