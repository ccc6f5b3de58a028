/*
 * Maps each comment action to a HandlerRef that couples a call on the api.Comments controller with
 * its route details: HTTP verb, parameter types and a path pattern appended to the application
 * prefix. The controller instance comes from the running application's global object, or from
 * DefaultGlobal when no application is started, so these refs can still be built without a running
 * app.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package api.ref {

  class ReverseComments {

    /**
     * Bound to POST; in the path, $id<[^/]+> matches one or more non-slash characters, so an id
     * containing a slash cannot match.
     */
    def editComment(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Comments]).editComment(id), HandlerDef(this.getClass.getClassLoader, "", "api.Comments", "editComment", Seq(classOf[models.UUID]), "POST", """""", _prefix + """api/comment/$id<[^/]+>/editComment""")
      )
    }
  
    def comment(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Comments]).comment(id), HandlerDef(this.getClass.getClassLoader, "", "api.Comments", "comment", Seq(classOf[models.UUID]), "POST", """ ----------------------------------------------------------------------
 COMMENTS ENDPOINT
 ----------------------------------------------------------------------""", _prefix + """api/comment/$id<[^/]+>""")
      )
    }
  
    /**
     * Uses the same id pattern as editComment but is bound to DELETE instead of POST.
     */
    def removeComment(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Comments]).removeComment(id), HandlerDef(this.getClass.getClassLoader, "", "api.Comments", "removeComment", Seq(classOf[models.UUID]), "DELETE", """""", _prefix + """api/comment/$id<[^/]+>/removeComment""")
      )
    }
  
  }


}
