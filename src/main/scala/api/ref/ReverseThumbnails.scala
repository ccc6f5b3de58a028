/*
 * Builds HandlerRefs for the api.Thumbnails actions, each pairing a controller call, resolved
 * through the running application's global or DefaultGlobal, with its verb, parameter types and
 * prefixed path.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package api.ref {

  class ReverseThumbnails {

    /**
     * DELETE on api/thumbnails/ followed by a single non-slash id segment.
     */
    def removeThumbnail(id:models.UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Thumbnails]).removeThumbnail(id), HandlerDef(this.getClass.getClassLoader, "", "api.Thumbnails", "removeThumbnail", Seq(classOf[models.UUID]), "DELETE", """""", _prefix + """api/thumbnails/$id<[^/]+>""")
      )
    }
  
    /**
     * GET on the bare api/thumbnails path, with no parameters.
     */
    def list(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Thumbnails]).list(), HandlerDef(this.getClass.getClassLoader, "", "api.Thumbnails", "list", Seq(), "GET", """""", _prefix + """api/thumbnails""")
      )
    }
  
    /**
     * Upload is bound to POST on api/fileThumbnail, a path outside the api/thumbnails tree used by
     * list and removeThumbnail.
     */
    def uploadThumbnail(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Thumbnails]).uploadThumbnail(), HandlerDef(this.getClass.getClassLoader, "", "api.Thumbnails", "uploadThumbnail", Seq(), "POST", """ ----------------------------------------------------------------------
 THUMBNAILS ENDPOINT
 ----------------------------------------------------------------------""", _prefix + """api/fileThumbnail""")
      )
    }
  
  }


}
