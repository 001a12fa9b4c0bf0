// Stand-in for the host program's API class; the host itself is not here.
package star.common;

public enum Verbosity { NONE, LOW, HIGH }
