/*
 * Wraps the tile upload controller action in a handler reference describing its POST route under
 * the route prefix.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package api.ref {

  class ReverseZoomIt {


    def uploadTile(): play.api.mvc.HandlerRef[_] = {
      // The banner text passed to the route description is kept as this route's comment.
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.ZoomIt]).uploadTile(), HandlerDef(this.getClass.getClassLoader, "", "api.ZoomIt", "uploadTile", Seq(), "POST", """ ----------------------------------------------------------------------
 MISC./OTHER ENDPOINTS
 ----------------------------------------------------------------------""", _prefix + """api/tiles""")
      )
    }
  

  }

}
