// Stand-in for the host program's API class.
package star.common;

public enum Verbosity { NONE, LOW, HIGH }
