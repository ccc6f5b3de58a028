/*
 * Wraps the texture upload controller action in a handler reference recording its controller,
 * method, empty parameter list, POST verb and path under the route prefix.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package api.ref {

  class ReverseThreeDTexture {


    def uploadTexture(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.ThreeDTexture]).uploadTexture(), HandlerDef(this.getClass.getClassLoader, "", "api.ThreeDTexture", "uploadTexture", Seq(), "POST", """""", _prefix + """api/3dTextures""")
      )
    }
  

  }

}
