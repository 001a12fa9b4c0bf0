// Stand-in for the host program's API class.
package star.fea.common.models;

public enum FiniteElementNorm { L2, INFINITY }
