/*
 * Stand-in for the installer's prerequisite framework (see README): a rule's result, made by the
 * engine from the details a check hands back or from the reason it could not run.
 */
package oracle.sysman.oip.oipc.oipcr;

import java.util.Iterator;
import java.util.List;

class OipcrResult implements OipcrIResult
{
  private List m_oDetails;
  private OipcrRuleNotExecutedException m_oCause;

  // passed when every detail passed
  OipcrResult(List oDetails)
  {
    m_oDetails = oDetails;
  }

  OipcrResult(OipcrRuleNotExecutedException oCause)
  {
    m_oCause = oCause;
  }

  public int getResult()
  {
    if (m_oCause != null)
      return NOT_EXECUTED;
    for (Iterator iter = m_oDetails.iterator(); iter.hasNext(); )
      if (((OipcrIResultInfo) iter.next()).getResult() != PASSED)
        return FAILED;
    return PASSED;
  }

  public OipcrRuleNotExecutedException getCause()
  {
    return m_oCause;
  }

  public String getComputedResult()
  {
    int iResult = getResult();
    return iResult == PASSED ? "passed" : iResult == FAILED ? "failed" : "not executed";
  }

  public Iterator getResultDetails()
  {
    return m_oDetails == null ? null : m_oDetails.iterator();
  }
}
