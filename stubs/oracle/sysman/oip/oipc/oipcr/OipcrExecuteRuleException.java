/*
 * Stand-in for the installer's prerequisite framework (see README): a rule that cannot be found or run.
 */
package oracle.sysman.oip.oipc.oipcr;

public class OipcrExecuteRuleException extends Exception
{
  public OipcrExecuteRuleException(String sMessage, Throwable oCause)
  {
    super(sMessage, oCause);
  }
}
