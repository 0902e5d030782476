/*
 * Holds a record of two values, a text TYPE of up to 50 characters and a numeric COUNT, labelled
 * in the UI "Tipo" and "Totale [ore]", as a framework document. The property metadata is built
 * once by GetDOMD_AssenzaSummary, cached in a static field and shared by every instance. An
 * instance is bound to a main frame and an in-memory database object through SetMainFrm, and the
 * frame then supplies the helper, modified list, schema cache and UI refresh. The static factories
 * can use a class name set with SetClassName to build the document through the application or a
 * component, and create builds, initializes and fills one in a single call.
 */
package ValraTo;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class AssenzaSummary extends IDDocument
{

    /**
     * Set only on the first SetMainFrm call that runs its body; later calls keep the first frame
     * even if they pass a different one.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    
    /**
     * When null, CreateAssenzaSummary constructs this class directly; otherwise it resolves the
     * name through the application.
     */
    private static String ClassName = null;
    
    /**
     * Property indices start at 1; the same values are used as metadata slots in
     * GetDOMD_AssenzaSummary and as dispatch keys in SetPropByIndex.
     */
    public static int ASSENZSUMMAR_TYPE = 1;
    public static int ASSENZSUMMAR_COUNT = 2;
    
    /**
     * Number of properties declared in the metadata; with BASE_VARS it also sizes the aVars array.
     */
    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
        
    /**
     * Shared lazily built metadata; the synchronized getter makes sure only one thread builds it.
     */
    private static DOMDObj MDOAssenzaSummary;

        public IDVariant getTYPE()
        {
            return GetPropDirect(ASSENZSUMMAR_TYPE);
            
        }
        public void setTYPE(IDVariant NewValue)
        {
            ChangePropDirect(ASSENZSUMMAR_TYPE, NewValue, false);
        }
        public IDVariant getCOUNT()
        {
            return GetPropDirect(ASSENZSUMMAR_COUNT);
            
        }
        public void setCOUNT(IDVariant NewValue)
        {
            ChangePropDirect(ASSENZSUMMAR_COUNT, NewValue, false);
        }
    
    public static void ImdbInit(IMDBObj IMDB){}
    
    public AssenzaSummary()
    {
    }
    
    public AssenzaSummary(MyWebEntryPoint w, IMDBObj imdb)
    {
        if(w != null)
        	SetMainFrm(w, imdb);
    }
    
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // The database object counts as changed only if one is given and either none is held yet
        // or the new one is larger; for example, a held size of 3 and a new size of 5 rebinds,
        // while 5 against 5 does not.
        boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
        if(MainFrm == null || IMDBChanged)
        {
        	if(MainFrm == null)
        		MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // The value array and the framework initialization happen once per instance, even when
            // the database object is replaced later.
            if(aVars == null)
            {
                
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // The loop passes the frame and database object to each collection; the metadata built
            // here declares zero collections.
            for(int i = 1; i <= MD.GetNumColl(); i++)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    
    public Object GetMainFrm()
    {
        return MainFrm;
    }
    
    /**
     * This getter and the modified-list and schema-cache getters below return null until a frame
     * is bound.
     */
    public IDDocHelper GetDocHelper()
    {
        if(MainFrm != null)
            return MainFrm.DocHelper;
        else
            return null;
    }
    
    public Object GetIMDB()
    {
        return IMDB;
    }
    
    public void RefreshUI()
    {
        if(MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }
    
    public LinkedList GetModifiedList()
    {
        if(MainFrm != null)
            return MainFrm.DOModifiedList;
        else
            return null;
    }
    
    public HashMap GetSchemaCache()
    {
        if(MainFrm != null)
            return MainFrm.SchemaCache;
        else
            return null;
    }
    
    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
    }
    
    public static synchronized DOMDObj GetDOMD_AssenzaSummary()
    {
        // After the first call the cached object is returned unchanged, so the setup below runs
        // once per class load.
        if(MDOAssenzaSummary != null)
            return MDOAssenzaSummary;
        MDOAssenzaSummary = new DOMDObj();
        MDOAssenzaSummary.ObjTag = "AssenzaSummary";
        MDOAssenzaSummary.ObjGUID = "14BA12C6-365F-4311-9649-D140719FF547";
        MDOAssenzaSummary.UIName = "Riepilogo";
        MDOAssenzaSummary.Services = 0;
        MDOAssenzaSummary.BaseProps = BASE_VARS;
        MDOAssenzaSummary.BaseOtherProps = 0;
        MDOAssenzaSummary.BaseColls = BASE_COLLS;
        MDOAssenzaSummary.SetNumProp(MAX_VARS);
        MDOAssenzaSummary.SetNumOtherProp(0);
        DOMDProp MDP = new DOMDProp();
        MDOAssenzaSummary.SetProp(ASSENZSUMMAR_TYPE, MDP);
        MDP.Index = ASSENZSUMMAR_TYPE;
        MDP.ObjTag = "TYPE";
        MDP.Name = "Type";
        MDP.UIName = "Tipo";
        MDP.GUID = "B94A6D71-1582-4254-AD50-B1DB9F94625C";
        MDP.Visible = true;
        // DataType, MaxLength and vScale are stored as given; TYPE allows 50 characters and COUNT
        // a length of 9 with scale 0.
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOAssenzaSummary.SetProp(ASSENZSUMMAR_COUNT, MDP);
        MDP.Index = ASSENZSUMMAR_COUNT;
        MDP.ObjTag = "COUNT";
        MDP.Name = "Count";
        MDP.UIName = "Totale [ore]";
        MDP.GUID = "E151E4C8-C9B6-496E-A55A-D5146D524860";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Zero collections here makes the collection loop in SetMainFrm empty for this class.
        MDOAssenzaSummary.SetNumColl(0);
        return MDOAssenzaSummary;
    }
    
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_AssenzaSummary();
        // Each call runs the connector's metadata setup on the shared object, using this
        // instance's frame.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
    
    public DOMDObj GetMD(String ClassName)
    {
        DOMDObj RetObj;
        try
        {
            // Any exception is logged to standard error and turned into a null result rather than
            // propagated.
            RetObj = MyMDOInit.GetMetaData(ClassName);
        }
        catch(Exception e)
        {
            System.err.println("[AssenzaSummary.GetMD] Exception while computing MetaData: " + e);
            RetObj = null;
        }
        return RetObj;
    }
    
    public IDDocument CreateDocument(String ClassName)
    {
        IDDocument d = null;
        try
        {
            // The local initializer is tried first and the frame is only asked if it yields null;
            // the new document is bound to this document's frame and database object, and any
            // failure gives null.
            d = MyMDOInit.CreateDocument(ClassName);
            if(d == null && MainFrm != null)
                d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
        }
        catch(Exception e)
        {
            System.err.println("[AssenzaSummary.CreateDocument] Exception while creating document: " + e);
            d = null;
        }
        return d;
    }
    
    public void InitDefaults()
    {
        super.InitDefaults();
     
    }
    
    public void Init() throws Exception
    {
        // Defaults are set before the framework initialization runs.
        InitDefaults();
        MDOInit.Init(this);
    }
    
 public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        // Indices 1 and 2 go through the typed setters; any other index is handled by the base
        // class.
        if(Idx == ASSENZSUMMAR_TYPE)
            setTYPE(NewValue);
        else
        if(Idx == ASSENZSUMMAR_COUNT)
            setCOUNT(NewValue);
        else
            super.SetPropByIndex(Idx, NewValue);
    }      
    
    
    public Object GetOtherPropByIndex(int Idx)
    {
       
        return super.GetOtherPropByIndex(Idx); 
       
    }      
    
    
    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
    
        super.SetOtherPropByIndex(Idx, NewValue);
    } 
    
 
    public IDCollection GetCollByIndex(int Idx)
    {
        return super.GetCollByIndex(Idx);
    } 
    
    public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
    }
    
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        // The array is freshly allocated, so its first entry is null and the call goes to the base
        // implementation.
        String SqlText[] = new String[6];
        if(SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        StringBuffer SQL = new StringBuffer();
        for(int i = 0; i < SqlText.length; i++)
            if(SqlText[i] != null)
            {
                SQL.append(SqlText[i]);
                if(i == 2)
                {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if(AddWC.stringValue().length() > 0)
                    {
                        if(SqlText[i].length() == 0)
                            SQL.append(" where ");
                        else
                            SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                }
            }
        SQLStmt.set(new IDVariant(SQL.toString()));
    }
    
    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }
    
    public String GetDBExpr(int PropIdx)
    {
        // No database expression is supplied for any property index.
        return "";        
    }      
    
    public static AssenzaSummary CreateAssenzaSummary()
    {
        return CreateAssenzaSummary(null, null);
    }
    
    public static AssenzaSummary CreateAssenzaSummary(Object mainfrm, Object imdb)
    {
        return CreateAssenzaSummary(mainfrm, imdb, null);
    }
    
    public static AssenzaSummary CreateAssenzaSummary(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        AssenzaSummary newobj = null;
        // Without a configured class name the constructor is used directly with the given frame
        // and database object.
        if(ClassName == null)
        {
            newobj = new AssenzaSummary((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        } else
        {
            // The class-factory frame is used only when no main frame was passed; if both are null
            // the result is null.
            if(mainfrm == null)
                mainfrm = mainfrmCF;
            if(mainfrm != null)
            {
                IWebEntryPoint app = (IWebEntryPoint)mainfrm;
                app = app.GetApplication();
                // A name with no dot is created by the application itself; for "Comp.Doc" the
                // namespace "Comp" selects a component, which then creates "Doc".
                if(ClassName.lastIndexOf('.') == -1)
                    newobj = (AssenzaSummary)app.CreateDocument(ClassName);
                else
                {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if(cmp != null)
                        newobj = (AssenzaSummary)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    else
                    {
                    // When the component cannot be found a message and the class name parameter
                    // are recorded, and null is returned.
                    app.getDTTObj().AddMsg(1, "", 191, "CreateAssenzaSummary", "Can't find component " + CompNameSpace + " while handling AssenzaSummary class factory");
                    app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    
    /**
     * Affects every later call to the factories, across all instances.
     */
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }
    
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_AssenzaSummary();
        // The property metadata is shared by all instances, so the write is done while holding
        // that property object's lock.
        synchronized(MD.GetProp(PropIdx.intValue()))
        {
            // PropIdx is read as an int and used directly as the metadata slot, so 1 selects TYPE
            // and 2 selects COUNT.
            MD.GetProp(PropIdx.intValue()).Concept = Concept.stringValue();
        } 
    }
    
    
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        // OnShow receives the form name in a variant and may replace it; an empty name after that
        // means no form is opened and null is returned.
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if(ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }
    
   public static boolean IsMyInstance(Object obj)
   {
     return obj instanceof AssenzaSummary;
   }      
    
    public static String GetClassName(boolean FullName)
    {
        // When Glb.ClassWithPackage is true the package prefix and dot are stripped, so
        // "ValraTo.AssenzaSummary" becomes "AssenzaSummary"; otherwise the full name is
        // returned.
        return FullName ? AssenzaSummary.class.getName() : (!Glb.ClassWithPackage(AssenzaSummary.class) ? AssenzaSummary.class.getName() : AssenzaSummary.class.getName().substring(AssenzaSummary.class.getPackage().getName().length() + 1));
    }
    public static AssenzaSummary create(IDVariant type,IDVariant count, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
        try{
            // Init runs before the values are set, so the given type and count are applied after
            // initialization.
            AssenzaSummary v_AS = new AssenzaSummary(MainFrm, IMDB);
            v_AS.Init();
            v_AS.setTYPE(new IDVariant( type));
            v_AS.setCOUNT(new IDVariant( count));
            return v_AS;
        }catch(Exception _e)
        {
                // Failures are reported through the frame's error object and the caller gets null.
                MainFrm.ErrObj.ProcError("AssenzaSummary", "create", _e);
                return null;
        }    
    }
}
