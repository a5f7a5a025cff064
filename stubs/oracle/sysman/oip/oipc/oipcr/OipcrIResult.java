/*
 * Stand-in for the installer's prerequisite framework (see README): the result of one rule.
 */
package oracle.sysman.oip.oipc.oipcr;

import java.util.Iterator;

public interface OipcrIResult
{
  int PASSED = 1;
  int NOT_EXECUTED = 3;
  int FAILED = 7;

  // PASSED, FAILED or NOT_EXECUTED
  int getResult();

  // why the rule was not executed; null when it was
  OipcrRuleNotExecutedException getCause();

  // the result in words
  String getComputedResult();

  // the OipcrIResultInfo of each checked item; null when the rule was not executed
  Iterator getResultDetails();
}
