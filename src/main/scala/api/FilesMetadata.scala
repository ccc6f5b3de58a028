/*
 * Metadata, search and extraction actions mixed into api.Files, working on the stores in
 * MetadataStores, referred to here as md and keyed by file id. Uploads feed these stores through
 * afterUpload, which indexes the file, queues extraction and, for XML content, stores the parsed
 * document as JSON. Per-file actions go through withFile, fileAction or withJson: an unknown file
 * answers not found, and withJson also answers bad request when the body is not a JSON object. The
 * companion object supplies the JSON writers, the creator name, record creation, the query
 * matching in holds and the XML-to-JSON conversion.
 */
package api

import java.io.ByteArrayInputStream
import java.nio.file.{Files => Disk, Paths}
import java.util.Date
import controllers.SecuredController
import models._
import play.api.Play.current
import play.api.libs.json._
import play.api.mvc._
import services.{SearchIndex, MetadataStores => md}
import views.html.base

/** The metadata, search and extraction actions of api.Files. */
trait FilesMetadata extends SecuredController {
  import FilesMetadata._

  /** What an upload adds beside the file: its search entry, its extraction request and an XML file's metadata. */
  def afterUpload(file: File, request: RequestHeader): Unit = {
    SearchIndex.indexFile(file)
    md.queue(file.id, file.contentType, request.remoteAddress)
    // Matches types such as application/xml, text/xml or image/svg+xml, optionally followed by
    // parameters, e.g. "text/xml; charset=utf-8".
    if (file.contentType.matches(".*[/+]xml(;.*)?"))
      // Try swallows parse failures, so a malformed document just adds no XML metadata.
      scala.util.Try(scala.xml.XML.load(new ByteArrayInputStream(file.bytes))).foreach { root =>
        // The root's label becomes the top key, e.g. <a><b>1</b></a> is stored as {"a": {"b":
        // "1"}}.
        md.fileMetadata.put(file.id, md.metadataOf(file.id).copy(xml = Json.obj(root.label -> xmlToJson(root))))
      }
  }

  /** The file's previews, as api.Files records them. */
  def previewsOf(id: UUID): JsValue

  protected def withFile(id: UUID)(action: File => Result): Result =
    services.files.get(id).map(action).getOrElse(notFound("File " + id))

  private def fileAction(id: UUID)(action: (File, RequestHeader) => Result) = Action(request => withFile(id)(action(_, request)))

  /** An action on file id with a JSON object as its body. */
  private def withJson(id: UUID)(action: (File, JsObject, RequestHeader) => Result) = Action(parse.json) { request =>
    withFile(id) { file =>
      request.body.asOpt[JsObject].map(action(file, _, request)).getOrElse(badRequest("A JSON object is required"))
    }
  }

  /**
   * Each call adds a new record with a fresh id; earlier records from the same extractor stay.
   */
  private def addTechnical(id: UUID, extractor: String, content: JsObject) = {
    val metadata = TechnicalMetadata(UUID.generate(), id, extractor, content)
    md.technical.put(metadata.id, metadata)
  }

  def addMetadata(id: UUID) = withJson(id) { (_, json, request) =>
    // The extractor is recorded as the caller's email, or anonymous.
    Ok(Json.toJson(addTechnical(id, creator(request), json)))
  }

  def updateMetadata(id: UUID, extractor_id: String) = withJson(id) { (_, json, _) =>
    // Replaces rather than adds: this extractor's existing records for the file are removed first,
    // and each of the file's extraction requests that tracks the extractor is marked DONE.
    md.technicalOf(id).filter(_.extractor == extractor_id).foreach(t => md.technical.remove(t.id))
    md.requests.all.filter(r => r.fileId == id && r.states.contains(extractor_id))
      .foreach(r => md.requests.put(r.id, r.copy(states = r.states.updated(extractor_id, "DONE"))))
    Ok(Json.toJson(addTechnical(id, extractor_id, json)))
  }

  def getTechnicalMetadataJSON(id: UUID) = fileAction(id)((_, _) => Ok(Json.toJson(md.technicalOf(id))))

  def addUserMetadata(id: UUID) = withJson(id) { (file, json, _) =>
    // deepMerge keeps existing keys, lets posted values win and merges nested objects, e.g.
    // {a:{x:1}} with {a:{y:2}} gives {a:{x:1,y:2}}.
    val merged = md.fileMetadata.put(id, md.metadataOf(id).copy(user = md.metadataOf(id).user.deepMerge(json)))
    SearchIndex.indexFile(file)
    Ok(merged.user)
  }

  def getUserMetadataJSON(id: UUID) = fileAction(id)((_, _) => Ok(md.metadataOf(id).user))

  def getXMLMetadataJSON(id: UUID) = fileAction(id)((_, _) => Ok(md.metadataOf(id).xml))

  def addVersusMetadata(id: UUID) = Action(parse.json) { request =>
    // Any JSON value replaces the versus metadata whole, unlike user metadata, which is merged.
    withFile(id)(_ => Ok(md.fileMetadata.put(id, md.metadataOf(id).copy(versus = request.body)).versus))
  }

  def getVersusMetadataJSON(id: UUID) = fileAction(id)((_, _) => Ok(md.metadataOf(id).versus))

  def addMetadataJsonLD(id: UUID) = withJson(id) { (_, json, request) =>
    Ok(Json.toJson(addRecord("file", id, json, creator(request))))
  }

  def getMetadataJsonLD(id: UUID) = fileAction(id) { (_, _) =>
    Ok(Json.toJson(md.records.all.filter(r => r.resourceType == "file" && r.resourceId == id)))
  }

  def getRDFUserMetadata(id: UUID, mappingNum: String) = fileAction(id) { (file, request) =>
    // mappingNum is one-based, so "1" picks the first mapping; a non-number, 0 or a number past
    // the end answers not found.
    scala.util.Try(mappingNum.toInt).toOption.flatMap(n => md.mappings.lift(n - 1)) match {
      case Some(ns) =>
        val out = new java.io.StringWriter
        md.rdf(Seq(file), ns, base(request)).write(out, "RDF/XML")
        Ok(out.toString).as("application/rdf+xml")
      case None => notFound("Mapping " + mappingNum)
    }
  }

  def getRDFURLsForFile(id: UUID) = fileAction(id) { (_, request) =>
    // One URL for each mapping, numbered from 1 to match what getRDFUserMetadata expects.
    Ok(Json.toJson(md.mappings.indices.map(n => s"${base(request)}api/files/rdfUserMetadata/$id?mappingNum=${n + 1}")))
  }

  def searchFilesUserMetadata() = searchFiles(id => Seq(md.metadataOf(id).user))

  def searchFilesGeneralMetadata() =
    // Searches the user and XML metadata and the content of every technical record.
    searchFiles(id => Seq(md.metadataOf(id).user, md.metadataOf(id).xml) ++ md.technicalOf(id).map(_.content))

  private def searchFiles(sources: UUID => Seq[JsValue]) = Action(parse.json) { request =>
    request.body.asOpt[JsObject] match {
      // A file matches when holds finds every query pair in its sources, so an empty query matches
      // every file.
      case Some(query) => Ok(Json.toJson(services.files.all.filter(f => holds(sources(f.id), query)).map(fileJson)))
      case None => badRequest("A JSON object of keys and values is required")
    }
  }

  def dumpFilesMetadata() = Action {
    // The folder comes from filedump.dir, otherwise a relative filedump, and is created if absent.
    val dir = Paths.get(current.configuration.getString("filedump.dir").getOrElse("filedump"))
    Disk.createDirectories(dir)
    val all = services.files.all
    // Each file is written as <id>.json, replacing any earlier dump of the same file.
    for (f <- all) Disk.write(dir.resolve(f.id + ".json"), Json.prettyPrint(fileJson(f) ++ Json.obj(
      "technicalmetadata" -> md.technicalOf(f.id), "usermetadata" -> md.metadataOf(f.id).user,
      "xmlmetadata" -> md.metadataOf(f.id).xml)).getBytes("UTF-8"))
    Ok(Json.obj("written" -> all.size, "folder" -> dir.toAbsolutePath.toString))
  }

  def reindex(id: UUID) = fileAction(id) { (file, _) =>
    SearchIndex.indexFile(file)
    Ok(Json.obj("indexed" -> id))
  }

  def sendJob(fileId: UUID, fileType: String) = fileAction(fileId) { (_, request) =>
    Ok(Json.toJson(md.queue(fileId, fileType, request.remoteAddress)))
  }

  def isBeingProcessed(id: UUID) = fileAction(id)((_, _) => Ok(Json.obj("isBeingProcessed" -> md.isBeingProcessed(id))))

  def extract(id: UUID) = fileAction(id) { (file, _) =>
    // Status is Processing while md.isBeingProcessed holds, and Done otherwise.
    Ok(fileJson(file) ++ Json.obj("Status" -> (if (md.isBeingProcessed(id)) "Processing" else "Done"),
      "technicalmetadata" -> md.technicalOf(id), "tags" -> file.tags, "previews" -> previewsOf(id)))
  }
}

object FilesMetadata {
  implicit val technicalWrites: Writes[TechnicalMetadata] =
    // Only the extractor and content are written; the record's own id and file id are not.
    Writes(t => Json.obj("extractor_id" -> t.extractor, "metadata" -> t.content))
  implicit val recordWrites: Writes[MetadataRecord] = Writes(r => Json.obj("id" -> r.id,
    "attachedTo" -> Json.obj("resourceType" -> r.resourceType, "id" -> r.resourceId), "creator" -> r.creator,
    "created" -> r.created, "content" -> r.content))
  implicit val requestWrites: Writes[ExtractionRequest] = Writes(r => Json.obj("id" -> r.id, "file_id" -> r.fileId,
    "fileType" -> r.fileType, "clientIP" -> r.clientIP, "time" -> r.time, "extractors" -> r.states))

  def fileJson(file: File): JsObject = Json.obj("id" -> file.id, "filename" -> file.filename)

  /** The signed-in user's email, or anonymous. */
  def creator(request: RequestHeader): String = services.Accounts.signedIn(request).map(_.email).getOrElse("anonymous")

  def addRecord(resourceType: String, id: UUID, content: JsObject, creator: String): MetadataRecord = {
    val record = MetadataRecord(UUID.generate(), resourceType, id, creator, new Date, content)
    md.records.put(record.id, record)
  }

  /** Whether each key of the query has its value somewhere in one of the sources. */
  def holds(sources: Seq[JsValue], query: JsObject): Boolean =
    // \\ finds the key at any depth, and the value must be equal JSON, e.g. {"color":"red"}
    // matches a source {"a":{"color":"red"}} but not {"color":["red"]}.
    query.fields.forall { case (key, value) => sources.exists(source => (source \\ key).contains(value)) }

  /** Attributes as @name; an element's children by name, repeated ones as a list; a plain element as its text,
    * which is #text beside the attributes of an element that has them. */
  def xmlToJson(node: scala.xml.Node): JsValue = {
    val children = node.child.collect { case e: scala.xml.Elem => e }
    // Text is kept only for elements without child elements, e.g. <p id="1">hi</p> gives
    // {"@id":"1","#text":"hi"}.
    val text = if (children.isEmpty) node.text.trim else ""
    if (children.isEmpty && node.attributes.isEmpty) JsString(text)
    else JsObject(node.attributes.asAttrMap.toSeq.map { case (k, v) => "@" + k -> JsString(v) } ++
      Seq("#text" -> JsString(text)).filter(_ => text.nonEmpty) ++
      children.groupBy(_.label).toSeq.map { case (label, es) =>
        // Two <b> children become "b": [..., ...]; a single one stays a plain value.
        label -> (if (es.size == 1) xmlToJson(es.head) else JsArray(es.map(xmlToJson)))
      })
  }
}
