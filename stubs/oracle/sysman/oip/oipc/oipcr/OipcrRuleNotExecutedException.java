/*
 * Stand-in for the installer's prerequisite framework (see README): thrown by a check that cannot
 * run on its input; the engine turns it into a not-executed result whose cause it is.
 */
package oracle.sysman.oip.oipc.oipcr;

public class OipcrRuleNotExecutedException extends Exception
{
  private String m_sErrorID;

  public OipcrRuleNotExecutedException(String sErrorID, String sMessage)
  {
    super(sMessage);
    m_sErrorID = sErrorID;
  }

  public String getErrorID()
  {
    return m_sErrorID;
  }
}
