/*
 * Builds handler references for the dataset actions of controllers.Datasets, each pairing an
 * action taken from a controller instance with a HandlerDef that describes its route. Every method
 * gets the global settings from the running application, or from Play's DefaultGlobal when no
 * application is running, and asks them for the Datasets controller instance. Each HandlerDef
 * records the class loader, the controller and method names, the parameter classes, the HTTP verb,
 * a route comment and a path pattern under Routes.prefix. No state is kept between calls, so the
 * methods can be called in any order.
 */
import play.core.Router.HandlerDef

import models.UUID

package controllers.ref {

  /**
   * Holds no fields, so one instance can serve any number of lookups.
   */
  class ReverseDatasets {
  
    /**
     * Takes no arguments, so the parameter class list is empty and the route has a fixed path.
     */
    def metadataSearch(): play.api.mvc.HandlerRef[_] = {
      // The action and its HandlerDef must name the same controller method, and the parameter
      // classes must follow that method's argument order.
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).metadataSearch(),
        HandlerDef(this.getClass.getClassLoader, "", "controllers.Datasets", "metadataSearch", Seq(), "GET", """""", Routes.prefix + """datasets/metadataSearch""")
      )
    }
                  
    /**
     * The four parameter classes follow the argument order when, index, size, mode, so String,
     * Int, Int, String.
     */
    def followingDatasets(when:String, index:Int, size:Int, mode:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).followingDatasets(when, index, size, mode),
        HandlerDef(this.getClass.getClassLoader, "", "controllers.Datasets", "followingDatasets", Seq(classOf[String], classOf[Int], classOf[Int], classOf[String]), "GET", """""", Routes.prefix + """datasets/following""")
      )
    }
                  
    /**
     * The route comment text is kept as the HandlerDef's comments field. Both Option[String]
     * arguments are recorded as the Option class, because classOf loses the type argument.
     */
    def list(when:String, date:String, size:Int, space:Option[String], mode:String, owner:Option[String]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).list(when, date, size, space, mode, owner),
        HandlerDef(this.getClass.getClassLoader, "", "controllers.Datasets", "list", Seq(classOf[String], classOf[String], classOf[Int], classOf[Option[String]], classOf[String], classOf[Option[String]]), "GET", """ ----------------------------------------------------------------------
 DATASETS
 ----------------------------------------------------------------------""", Routes.prefix + """datasets""")
      )
    }
                  
    /**
     * This is the only POST route here; the other handlers in this class are GET.
     */
    def submit(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).submit(),
        HandlerDef(this.getClass.getClassLoader, "", "controllers.Datasets", "submit", Seq(), "POST", """""", Routes.prefix + """dataset/submit""")
      )
    }
                  
    def generalMetadataSearch(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).generalMetadataSearch(),
        HandlerDef(this.getClass.getClassLoader, "", "controllers.Datasets", "generalMetadataSearch", Seq(), "GET", """""", Routes.prefix + """datasets/generalMetadataSearch""")
      )
    }
                  
    /**
     * The space argument is passed to newDataset unchanged, and its parameter class is recorded as
     * Option.
     */
    def newDataset(space:Option[String]): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).newDataset(space),
        HandlerDef(this.getClass.getClassLoader, "", "controllers.Datasets", "newDataset", Seq(classOf[Option[String]]), "GET", """""", Routes.prefix + """datasets/new""")
      )
    }
                  
    /**
     * The id is passed only to the action. The path has no id segment, so the route pattern stays
     * fixed.
     */
    def createStep2(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).createStep2(id),
        HandlerDef(this.getClass.getClassLoader, "", "controllers.Datasets", "createStep2", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """datasets/createStep2""")
      )
    }
                  
    /**
     * In the pattern, $id<[^/]+> marks a segment of one or more characters other than a slash. For
     * example, with a prefix of /, the path /datasets/abc/users would match with id abc.
     */
    def users(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).users(id),
        HandlerDef(this.getClass.getClassLoader, "", "controllers.Datasets", "users", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """datasets/$id<[^/]+>/users""")
      )
    }
                  
    /**
     * The id is matched as a single path segment directly after datasets_by_section/.
     */
    def datasetBySection(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).datasetBySection(id),
        HandlerDef(this.getClass.getClassLoader, "", "controllers.Datasets", "datasetBySection", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """datasets_by_section/$id<[^/]+>""")
      )
    }
                  
    /**
     * This uses the same single-segment id pattern as users, followed by /addFiles.
     */
    def addFiles(id:UUID): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).addFiles(id),
        HandlerDef(this.getClass.getClassLoader, "", "controllers.Datasets", "addFiles", Seq(classOf[UUID]), "GET", """""", Routes.prefix + """datasets/$id<[^/]+>/addFiles""")
      )
    }
                  
    /**
     * Only id appears in the path pattern. The space and filepage arguments are passed to the
     * action and listed as parameter classes, but they are not part of the path.
     */
    def dataset(id:UUID, space:Option[String], filepage:Int): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Datasets]).dataset(id, space, filepage),
        HandlerDef(this.getClass.getClassLoader, "", "controllers.Datasets", "dataset", Seq(classOf[UUID], classOf[Option[String]], classOf[Int]), "GET", """""", Routes.prefix + """datasets/$id<[^/]+>""")
      )
    }
                  
  }

}
