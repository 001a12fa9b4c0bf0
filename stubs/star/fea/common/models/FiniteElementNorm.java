// Stand-in for the host program's API class; the host itself is not here.
package star.fea.common.models;

public enum FiniteElementNorm { L2, INFINITY }
