/*
 * Stand-in for the installer's prerequisite framework (see README): the result for one checked
 * item.
 */
package oracle.sysman.oip.oipc.oipcr;

public interface OipcrIResultInfo
{
  String getExpectedData();

  String getActualData();

  // OipcrIResult.PASSED or OipcrIResult.FAILED
  int getResult();
}
