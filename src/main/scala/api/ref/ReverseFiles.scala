/*
 * Builds, for each action of the api.Files controller, a HandlerRef that pairs a deferred call to
 * that action with a HandlerDef describing its route. Every method has the same shape. The block
 * looks up the controller instance through the running application's global settings, or through
 * DefaultGlobal when no application is started, and calls the action of the same name with the
 * method's arguments. The HandlerDef records the class loader, an empty router package, the
 * controller and action names, the parameter classes in signature order, the HTTP verb, a route
 * comment and a path pattern. Each pattern begins with Routes.prefix, imported under the name
 * _prefix, and each call builds a new ref with no state shared between calls.
 */
import Routes.{prefix => _prefix}

import models.UUID

package api.ref {

/**
 * Has no fields, so any instance serves equally well. To add or change a route, copy one method
 * and keep five things in step with the controller: the action name in both places, the argument
 * list, the parameter classes, the verb and the path.
 */
class ReverseFiles {


/**
 * In a pattern, $id<[^/]+> stands for exactly one non-empty path segment with no slash.
 * extractor_id is listed among the parameter classes but does not appear in the pattern, so only
 * id is taken from the URL.
 */
def updateMetadata(id: UUID, extractor_id: String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      // HandlerRef takes this block by name. The controller lookup and the action call therefore
      // run only when the ref is invoked, not when updateMetadata returns.
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).updateMetadata(id, extractor_id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "updateMetadata", Seq(classOf[UUID], classOf[String]),"POST", """""", _prefix + """api/files/$id<[^/]+>/updateMetadata""")
)
                      

/**
 * Here id comes after the fixed segment rdfUserMetadata rather than straight after files. If the
 * prefix were /, the path /api/files/rdfUserMetadata/abc would bind id to abc. mappingNum is not
 * matched by the pattern.
 */
def getRDFUserMetadata(id: UUID, mappingNum: String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      // Passes mappingNum through unchanged; this block neither checks nor converts it.
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getRDFUserMetadata(id, mappingNum)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "getRDFUserMetadata", Seq(classOf[UUID], classOf[String]),"GET", """""", _prefix + """api/files/rdfUserMetadata/$id<[^/]+>""")
)
                      

/**
 * The HandlerDef reports UUID as the class of id, but the pattern itself matches any text segment.
 * Turning that text into a UUID is not done in this class.
 */
def getPreviews(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getPreviews(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "getPreviews", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/getPreviews""")
)
                      

/**
 * Both ids come from path segments. Their order in the parameter list, three_d_file_id then
 * texture_id, follows the signature, which here also matches their order in the path.
 */
def attachTexture(three_d_file_id: UUID, texture_id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).attachTexture(three_d_file_id, texture_id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "attachTexture", Seq(classOf[UUID], classOf[UUID]),"POST", """""", _prefix + """api/files/$three_d_file_id<[^/]+>/3dTextures/$texture_id<[^/]+>""")
)
                      

/**
 * POST to the literal segment license after the file id; the pattern holds no other variable part.
 */
def updateLicense(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).updateLicense(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "updateLicense", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/license""")
)
                      

/**
 * name is a String parameter that the pattern never matches, so only id comes from the URL.
 * unfollow below has the same shape with the literal segment unfollow.
 */
def follow(id: UUID, name: String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).follow(id, name)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "follow", Seq(classOf[UUID], classOf[String]),"POST", """""", _prefix + """api/files/$id<[^/]+>/follow""")
)
                      

/**
 * Takes no arguments, so the parameter list is an empty Seq and the path is entirely literal. Any
 * search input reaches the action some other way than the path.
 */
def searchFilesUserMetadata(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).searchFilesUserMetadata()
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "searchFilesUserMetadata", Seq(),"POST", """""", _prefix + """api/files/searchusermetadata""")
)
                      

/**
 * Of the four parameters, only id and flags appear in the pattern, after the literal segments
 * uploadToDataset and withFlags. For example, .../uploadToDataset/withFlags/abc/xyz binds id to
 * abc and flags to xyz. showPreviews and originalZipFile are passed to the action without being
 * matched.
 */
def uploadToDataset(id: UUID, showPreviews: String, originalZipFile: String, flags: String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).uploadToDataset(id, showPreviews, originalZipFile, flags)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "uploadToDataset", Seq(classOf[UUID], classOf[String], classOf[String], classOf[String]),"POST", """""", _prefix + """api/uploadToDataset/withFlags/$id<[^/]+>/$flags<[^/]+>""")
)
                      

/**
 * Shares its thumbnails/$thumbnail_id tail with attachQueryThumbnail, but sits under api/files
 * instead of api/queries, so the two never match the same path.
 */
def attachThumbnail(file_id: UUID, thumbnail_id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).attachThumbnail(file_id, thumbnail_id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "attachThumbnail", Seq(classOf[UUID], classOf[UUID]),"POST", """""", _prefix + """api/files/$file_id<[^/]+>/thumbnails/$thumbnail_id<[^/]+>""")
)
                      

/**
 * A POST that takes no arguments, to a fixed path outside the api/files tree.
 */
def dumpFilesMetadata(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).dumpFilesMetadata()
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "dumpFilesMetadata", Seq(),"POST", """""", _prefix + """api/dumpFilesMd""")
)
                      

/**
 * Uses the same pattern as addMetadataJsonLD; only the verb tells the two apart, GET here and POST
 * there.
 */
def getMetadataJsonLD(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getMetadataJsonLD(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "getMetadataJsonLD", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/metadata.jsonld""")
)
                      

/**
 * Same pattern shape as follow; only the last literal segment differs.
 */
def unfollow(id: UUID, name: String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).unfollow(id, name)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "unfollow", Seq(classOf[UUID], classOf[String]),"POST", """""", _prefix + """api/files/$id<[^/]+>/unfollow""")
)
                      

/**
 * Shares its path with getVersusMetadataJSON; this is the POST side of that pair.
 */
def addVersusMetadata(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).addVersusMetadata(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "addVersusMetadata", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/versus_metadata""")
)
                      

/**
 * Both parameters are path segments after the literal sendJob. fileType can be any single segment
 * without a slash, so a value such as a MIME type containing a slash would not fit the pattern.
 */
def sendJob(fileId: UUID, fileType: String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).sendJob(fileId, fileType)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "sendJob", Seq(classOf[UUID], classOf[String]),"POST", """""", _prefix + """api/files/sendJob/$fileId<[^/]+>/$fileType<[^/]+>""")
)
                      

/**
 * POST to the literal segment reindex; id is the only input.
 */
def reindex(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).reindex(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "reindex", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/reindex""")
)
                      

/**
 * Uses GET, so the route reads state and takes no request body; the check itself is done by the
 * controller action.
 */
def isBeingProcessed(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).isBeingProcessed(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "isBeingProcessed", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/isBeingProcessed""")
)
                      

/**
 * Removal is a POST to the literal segment remove, not a DELETE, so callers must use POST for this
 * path.
 */
def removeFile(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).removeFile(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "removeFile", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/remove""")
)
                      

/**
 * The GET side of the versus_metadata path that addVersusMetadata posts to.
 */
def getVersusMetadataJSON(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getVersusMetadataJSON(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "getVersusMetadataJSON", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/versus_metadata""")
)
                      

/**
 * The pattern ends in the literal tags/remove, and removeAllTags ends in tags/remove_all. Both
 * endings are fixed text, so neither pattern matches the other's path.
 */
def removeTags(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).removeTags(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "removeTags", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/tags/remove""")
)
                      

/**
 * The POST side of the metadata path; get below uses the same pattern with GET.
 */
def addMetadata(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).addMetadata(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "addMetadata", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/metadata""")
)
                      

/**
 * The sixth argument, the route comment, is a multi-line banner with embedded newlines instead of
 * an empty string. It is stored in the HandlerDef as text beside the pattern.
 */
def attachPreview(id: UUID, p_id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).attachPreview(id, p_id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "attachPreview", Seq(classOf[UUID], classOf[UUID]),"POST", " ----------------------------------------------------------------------\n PREVIEWS ENDPOINT\n ----------------------------------------------------------------------", _prefix + """api/files/$id<[^/]+>/previews/$p_id<[^/]+>""")
)
                      

/**
 * Same UUID-only signature as removeTags; the single difference is the final literal segment.
 */
def removeAllTags(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).removeAllTags(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "removeAllTags", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/tags/remove_all""")
)
                      

/**
 * The pattern is api/files followed by two variable segments, so it also fits paths used by other
 * GET refs here, such as api/files/<id>/tags or api/files/<id>/blob. The ref records only the
 * pattern. Its comment argument holds the text of a route line for a different action.
 */
def getTexture(three_d_file_id: UUID, filename: String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getTexture(three_d_file_id, filename)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "getTexture", Seq(classOf[UUID], classOf[String]),"GET", "GET\t\t   /api/files/:three_d_file_id/:filename\t\t\t                        @api.Files.getGeometry(three_d_file_id: UUID, filename)", _prefix + """api/files/$three_d_file_id<[^/]+>/$filename<[^/]+>""")
)
                      

/**
 * The path order is preview_id, dataset_id, filename, while the parameter classes follow the
 * signature order dataset_id, filename, preview_id, that is UUID, String, UUID. The pattern has
 * two consecutive slashes before $filename, so a path must contain them to fit it.
 */
def downloadByDatasetAndFilename(dataset_id: UUID, filename: String, preview_id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).downloadByDatasetAndFilename(dataset_id, filename, preview_id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "downloadByDatasetAndFilename", Seq(classOf[UUID], classOf[String], classOf[UUID]),"GET", """""", _prefix + """api/previews/$preview_id<[^/]+>/textures/dataset/$dataset_id<[^/]+>//$filename<[^/]+>""")
)
                      

/**
 * The action is named get, but its path ends in metadata, the same as addMetadata; GET versus POST
 * separates them.
 */
def get(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).get(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "get", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/metadata""")
)
                      

/**
 * POST to the literal segment setNotesHTML; the HTML content is not part of the path.
 */
def setNotesHTML(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).setNotesHTML(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "setNotesHTML", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/setNotesHTML""")
)
                      

/**
 * Same two-UUID shape as attachThumbnail, with file_id taken from a segment under api/queries.
 */
def attachQueryThumbnail(file_id: UUID, thumbnail_id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).attachQueryThumbnail(file_id, thumbnail_id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "attachQueryThumbnail", Seq(classOf[UUID], classOf[UUID]),"POST", """""", _prefix + """api/queries/$file_id<[^/]+>/thumbnails/$thumbnail_id<[^/]+>""")
)
                      

/**
 * Like getRDFUserMetadata, the id is the last segment, after the literal getRDFURLsForFile.
 */
def getRDFURLsForFile(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getRDFURLsForFile(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "getRDFURLsForFile", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/getRDFURLsForFile/$id<[^/]+>""")
)
                      

/**
 * Shares its path with getTags; POST here, GET there.
 */
def addTags(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).addTags(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "addTags", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/tags""")
)
                      

/**
 * A POST with no arguments at searchmetadata; it differs from searchFilesUserMetadata only in that
 * literal segment.
 */
def searchFilesGeneralMetadata(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).searchFilesGeneralMetadata()
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "searchFilesGeneralMetadata", Seq(),"POST", """""", _prefix + """api/files/searchmetadata""")
)
                      

/**
 * Writes to the path usermetadata, while getUserMetadataJSON reads from a different path,
 * usermetadatajson.
 */
def addUserMetadata(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).addUserMetadata(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "addUserMetadata", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/usermetadata""")
)
                      

/**
 * The GET counterpart of addTags on the same pattern.
 */
def getTags(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getTags(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "getTags", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/tags""")
)
                      

/**
 * Posts to the bare api/files path, the same path that list reads with GET. None of the three
 * String parameters appears in the pattern.
 */
def upload(showPreviews: String, originalZipFile: String, flags: String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      // Passes showPreviews, originalZipFile and flags to the action in the same order they
      // arrive.
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).upload(showPreviews, originalZipFile, flags)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "upload", Seq(classOf[String], classOf[String], classOf[String]),"POST", """""", _prefix + """api/files""")
)
                      

/**
 * POST to the literal segment comment; id is the only value taken from the URL.
 */
def comment(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).comment(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "comment", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/comment""")
)
                      

/**
 * Takes no arguments and shares the api/files path with upload; the verb alone selects between
 * them.
 */
def list(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).list()
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "list", Seq(),"GET", """""", _prefix + """api/files""")
)
                      

/**
 * GET to the literal segment listpreviews, which is distinct from the getPreviews segment used
 * above.
 */
def filePreviewsList(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).filePreviewsList(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "filePreviewsList", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/listpreviews""")
)
                      

/**
 * Its comment argument is a banner string with embedded newlines, stored as text like the one in
 * attachPreview. Both ids are path segments, in the same order as the signature.
 */
def attachGeometry(three_d_file_id: UUID, geometry_id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).attachGeometry(three_d_file_id, geometry_id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "attachGeometry", Seq(classOf[UUID], classOf[UUID]),"POST", " ----------------------------------------------------------------------\n FILES ENDPOINT\n ----------------------------------------------------------------------", _prefix + """api/files/$three_d_file_id<[^/]+>/geometries/$geometry_id<[^/]+>""")
)
                      

/**
 * The POST half of the metadata.jsonld pair; getMetadataJsonLD is the GET half.
 */
def addMetadataJsonLD(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).addMetadataJsonLD(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "addMetadataJsonLD", Seq(classOf[UUID]),"POST", """""", _prefix + """api/files/$id<[^/]+>/metadata.jsonld""")
)
                      

/**
 * The single parameter is a String, not a UUID, so the whole segment reaches the action as raw
 * text. Because [^/]+ excludes slashes, idAndFlags must fit in one segment.
 */
def uploadIntermediate(idAndFlags: String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      // Any splitting of idAndFlags into its parts is left to the action; this block passes it
      // through whole.
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).uploadIntermediate(idAndFlags)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "uploadIntermediate", Seq(classOf[String]),"POST", """""", _prefix + """api/files/uploadIntermediate/$idAndFlags<[^/]+>""")
)
                      

/**
 * GET to the literal segment blob; the response content comes from the action, not from this ref.
 */
def download(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).download(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "download", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/blob""")
)
                      

/**
 * One of three read-only JSON paths for a file, alongside technicalmetadatajson and
 * usermetadatajson; all of them take only the file id.
 */
def getXMLMetadataJSON(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getXMLMetadataJSON(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "getXMLMetadataJSON", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/xmlmetadatajson""")
)
                      

/**
 * Matches a single segment directly under api/queries, so it does not match the longer thumbnails
 * path used by attachQueryThumbnail.
 */
def downloadquery(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).downloadquery(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "downloadquery", Seq(classOf[UUID]),"GET", """""", _prefix + """api/queries/$id<[^/]+>""")
)
                      

/**
 * Uses GET although the action is named extract; the verb recorded here is what the HandlerDef
 * reports.
 */
def extract(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).extract(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "extract", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/extracted_metadata""")
)
                      

/**
 * Same shape as getXMLMetadataJSON; only the action name and the final literal segment differ.
 */
def getTechnicalMetadataJSON(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getTechnicalMetadataJSON(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "getTechnicalMetadataJSON", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/technicalmetadatajson""")
)
                      

/**
 * Reads from the usermetadatajson segment, while addUserMetadata posts to usermetadata; the two
 * paths differ by that suffix.
 */
def getUserMetadataJSON(id: UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   {
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Files]).getUserMetadataJSON(id)
   },
   play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "api.Files", "getUserMetadataJSON", Seq(classOf[UUID]),"GET", """""", _prefix + """api/files/$id<[^/]+>/usermetadatajson""")
)
                      


}

}
