package app.injection;

/**
 * Only the two components are stored. callParam is ignored, and savedStateRegistry and dispatcher
 * start as null.
 */
public final class ComponentBuilderImpl implements ga.e_2 {
    public final AppComponent appComponent;
    public final ParentComponent parent;
    public n1.o_2 savedStateRegistry;
    public da.b_2 dispatcher;

    public ComponentBuilderImpl(AppComponent appComponentParam,
                                ParentComponent parentCParam, a.e_2 callParam) {
        this.appComponent = appComponentParam;
        this.parent = parentCParam;
    }

}
