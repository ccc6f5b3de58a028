/*
 * Builds HandlerRefs for the two api.Indexes actions; neither takes a parameter, so each
 * HandlerDef carries an empty type sequence.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package api.ref {

  class ReverseIndexes {

    /**
     * Path is api/indexes/features after the prefix; like index, it is bound to POST.
     */
    def features(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Indexes]).features(), HandlerDef(this.getClass.getClassLoader, "", "api.Indexes", "features", Seq(), "POST", """""", _prefix + """api/indexes/features""")
      )
    }
  
    def index(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Indexes]).index(), HandlerDef(this.getClass.getClassLoader, "", "api.Indexes", "index", Seq(), "POST", """""", _prefix + """api/indexes""")
      )
    }
  
  }


}
