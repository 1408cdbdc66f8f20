/** Niagara stand-in. */
package javax.baja.control;

import javax.baja.sys.BFacets;
import javax.baja.sys.BValue;

public class BControlPoint extends BValue
{
	final boolean writable;
	final BFacets facets;
	public BControlPoint(boolean writable, BFacets facets) { this.writable = writable; this.facets = facets; }
	public boolean isWritablePoint() { return writable; }
	public BFacets getFacets() { return facets; }
}
