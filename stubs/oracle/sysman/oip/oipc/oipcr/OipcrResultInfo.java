/*
 * Stand-in for the installer's prerequisite framework (see README): what a check hands back for
 * each item it checked.
 */
package oracle.sysman.oip.oipc.oipcr;

public class OipcrResultInfo implements OipcrIResultInfo
{
  private String m_sExpected;
  private String m_sActual;
  private boolean m_bPassed;

  public OipcrResultInfo(String sExpected, String sActual, boolean bPassed)
  {
    m_sExpected = sExpected;
    m_sActual = sActual;
    m_bPassed = bPassed;
  }

  public String getExpectedData()
  {
    return m_sExpected;
  }

  public String getActualData()
  {
    return m_sActual;
  }

  public int getResult()
  {
    return m_bPassed ? OipcrIResult.PASSED : OipcrIResult.FAILED;
  }
}
