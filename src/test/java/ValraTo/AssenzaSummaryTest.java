/*
 * Tests AssenzaSummary against the stub runtime: creation and its error path, 1-based property
 * access, metadata, factory routing by class name and namespace, frame binding, form opening and
 * length validation. JUnit builds a new instance for each test, so frame and imdb are fresh every
 * time. The class name, form name and concept live in static or shared metadata, so they persist
 * across tests unless reset clears them.
 */
package ValraTo;

import static org.junit.Assert.*;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.is.WebForm;
import org.junit.After;
import org.junit.Test;

public class AssenzaSummaryTest
{
    private final MyWebEntryPoint frame = new MyWebEntryPoint();
    private final IMDBObj imdb = new IMDBObj();

    @After
    public void reset()
    {
        AssenzaSummary.SetClassName(null);
        AssenzaSummary.GetDOMD_AssenzaSummary().FormName = null;
        AssenzaSummary.GetDOMD_AssenzaSummary().GetProp(1).Concept = null;
    }

    private AssenzaSummary row(String type, long count)
    {
        return AssenzaSummary.create(new IDVariant(type), new IDVariant(count), frame, imdb);
    }

    /**
     * Adds n entries, so the map's size, which DBSize reports, is n.
     */
    private static IMDBObj imdbOfSize(int n)
    {
        IMDBObj db = new IMDBObj();
        for(int i = 0; i < n; i++)
            db.put("T" + i, i);
        return db;
    }

    @Test
    public void createSetsValuesAndReportsMissingOnes()
    {
        AssenzaSummary d = row("Ferie", 16);
        assertEquals("Ferie", d.getTYPE().stringValue());
        assertEquals(16, d.getCOUNT().intValue());
        assertSame(frame, d.GetMainFrm());
        // A null type is expected to make create return null and record exactly one error in the
        // frame's ErrObj rather than throw.
        assertNull(AssenzaSummary.create(null, new IDVariant(1L), frame, imdb));
        assertEquals(1, frame.ErrObj.Errors.size());
    }

    @Test
    public void propertiesAreNumberedFromOne()
    {
        AssenzaSummary d = row("Ferie", 16);
        // Values set through the index constants must come back from the typed getters, so the
        // constants follow the same 1-based numbering as GetProp.
        d.SetPropByIndex(AssenzaSummary.ASSENZSUMMAR_TYPE, new IDVariant("Malattia"));
        d.SetPropByIndex(AssenzaSummary.ASSENZSUMMAR_COUNT, new IDVariant(8L));
        assertEquals("Malattia", d.getTYPE().stringValue());
        assertEquals(8, d.getCOUNT().intValue());
    }

    @Test
    public void describesItself()
    {
        AssenzaSummary d = row("Ferie", 16);
        DOMDObj md = d.GetMD();
        assertEquals("Riepilogo", md.UIName);
        assertEquals("Tipo", md.GetProp(1).UIName);
        // These limits drive validation: 50 characters for the type and 9 for the count, so
        // 123456789 fits and 1234567890 does not.
        assertEquals(50, md.GetProp(1).MaxLength);
        assertEquals("Totale [ore]", md.GetProp(2).UIName);
        assertEquals(9, md.GetProp(2).MaxLength);
        assertEquals(0, md.GetNumColl());
        assertSame(md, d.GetMD("AssenzaSummary"));
        assertNull(d.GetMD("Unknown"));
        AssenzaSummary.SetPropertyConcept(new IDVariant(1L), new IDVariant("Assenza"));
        assertEquals("Assenza", md.GetProp(1).Concept);
        assertEquals("ValraTo.AssenzaSummary", AssenzaSummary.GetClassName(true));
        assertEquals("AssenzaSummary", AssenzaSummary.GetClassName(false));
        assertTrue(AssenzaSummary.IsMyInstance(d));
        assertFalse(AssenzaSummary.IsMyInstance(frame));
    }

    @Test
    public void factoryBuildsDirectlyOrThroughTheApplication()
    {
        assertSame(frame, AssenzaSummary.CreateAssenzaSummary(frame, imdb).GetMainFrm());
        // A plain name has no namespace part, so the document is expected to be built for the
        // given frame, with empty values.
        AssenzaSummary.SetClassName("AssenzaSummary");
        AssenzaSummary d = AssenzaSummary.CreateAssenzaSummary(null, null, frame);
        assertSame(frame, d.GetMainFrm());
        assertEquals("", d.getTYPE().stringValue());
        assertNull(AssenzaSummary.CreateAssenzaSummary());
    }

    @Test
    public void factoryUsesTheComponentOfTheNamespace()
    {
        // The part before the dot names a component. With none registered, the factory returns
        // null and the frame's log holds two entries, the message and the ClassName parameter,
        // which the list's toString joins with a comma.
        AssenzaSummary.SetClassName("comp.AssenzaSummary");
        assertNull(AssenzaSummary.CreateAssenzaSummary(frame, imdb));
        assertEquals("[CreateAssenzaSummary: Can't find component comp while handling AssenzaSummary class factory, ClassName=comp.AssenzaSummary]",
                frame.getDTTObj().Log.toString());
        MyWebEntryPoint comp = new MyWebEntryPoint();
        // Once a component is registered under that namespace, the new document is bound to it
        // rather than to the calling frame.
        frame.Components.put("comp", comp);
        AssenzaSummary d = AssenzaSummary.CreateAssenzaSummary(frame, imdb);
        assertSame(comp, d.GetMainFrm());
        assertEquals("", d.getTYPE().stringValue());
    }

    @Test
    public void bindsToTheFrame()
    {
        AssenzaSummary d = row("Ferie", 16);
        assertSame(imdb, d.GetIMDB());
        assertSame(frame.DocHelper, d.GetDocHelper());
        assertSame(frame.DOModifiedList, d.GetModifiedList());
        assertSame(frame.SchemaCache, d.GetSchemaCache());
        d.RefreshUI();
        assertTrue(frame.RefreshUI);
        // With a null frame there is nothing to read from, so each frame-derived getter gives
        // null, GetIMDB included, even though an IMDB was passed.
        AssenzaSummary unbound = new AssenzaSummary(null, imdb);
        assertNull(unbound.GetIMDB());
        assertNull(unbound.GetDocHelper());
        assertNull(unbound.GetModifiedList());
        assertNull(unbound.GetSchemaCache());
    }

    @Test
    public void keepsTheFirstFrameAndOnlyALargerIMDB()
    {
        AssenzaSummary d = new AssenzaSummary(frame, imdbOfSize(1));
        IMDBObj larger = imdbOfSize(2);
        // The second frame is ignored, but the IMDB of size 2 replaces the one of size 1.
        d.SetMainFrm(new MyWebEntryPoint(), larger);
        assertSame(frame, d.GetMainFrm());
        assertSame(larger, d.GetIMDB());
        // An IMDB of equal size, 2, is not larger, so the earlier one stays.
        d.SetMainFrm(frame, imdbOfSize(2));
        assertSame(larger, d.GetIMDB());
    }

    @Test
    public void createsAnotherDocumentOfTheApplication()
    {
        AssenzaSummary d = row("Ferie", 16);
        // The new document is expected to share the frame and IMDB and to start with empty values;
        // unknown names give null.
        AssenzaSummary other = (AssenzaSummary)d.CreateDocument("AssenzaSummary");
        assertNotSame(d, other);
        assertSame(frame, other.GetMainFrm());
        assertSame(imdb, other.GetIMDB());
        assertEquals("", other.getTYPE().stringValue());
        assertNull(d.CreateDocument("Unknown"));
    }

    @Test
    public void showsTheFormOfTheMetadataOrOfOnShow()
    {
        AssenzaSummary d = row("Ferie", 16);
        // With no form name in the metadata and no OnShow override, nothing is opened and null
        // comes back.
        assertNull(d.Show(1));
        AssenzaSummary.GetDOMD_AssenzaSummary().FormName = "FormAssenze";
        WebForm f = d.Show(2);
        assertEquals("FormAssenze", f.FormName);
        assertSame(frame, f.MainFrm);
        assertSame(imdb, f.IMDB);
        assertEquals(2, f.OpenAs);
        assertSame(d, f.Document);
        // OnShow gets the form name as a variant it may overwrite, and its value wins over the
        // metadata's name.
        AssenzaSummary renamed = new AssenzaSummary(frame, imdb)
        {
            public void OnShow(IDVariant FormName)
            {
                FormName.set(new IDVariant("Altro"));
            }
        };
        assertEquals("Altro", renamed.Show(1).FormName);
    }

    @Test
    public void validatesTheLengthOfTypeAndCount()
    {
        IDVariant bError = new IDVariant(0L);
        row("x".repeat(50), 123456789).InternalValidate(0, bError);
        assertEquals(0, bError.intValue());
        row("x".repeat(51), 1).InternalValidate(0, bError);
        assertEquals(1, bError.intValue());
        // A fresh bError ensures that the 1 expected next can only come from the 10-digit count,
        // not from the previous failure.
        bError = new IDVariant(0L);
        row("Ferie", 1234567890).InternalValidate(0, bError);
        assertEquals(1, bError.intValue());
    }
}
