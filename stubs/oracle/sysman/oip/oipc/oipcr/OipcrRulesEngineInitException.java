/*
 * Stand-in for the installer's prerequisite framework (see README): a rules engine that cannot read its input.
 */
package oracle.sysman.oip.oipc.oipcr;

public class OipcrRulesEngineInitException extends Exception
{
  public OipcrRulesEngineInitException(String sMessage, Throwable oCause)
  {
    super(sMessage, oCause);
  }
}
