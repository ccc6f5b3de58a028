package services

import java.util.Date
import models._
import org.apache.jena.rdf.model.{Model, ModelFactory}
import play.api.Play.current
import play.api.libs.json._
import scala.collection.JavaConverters._

/** The records of metadata, extraction requests and multimedia indexes, and what conf says of them. */
object MetadataStores {
  val technical = new Store[UUID, TechnicalMetadata]("technicalMetadata")
  val fileMetadata = new Store[UUID, FileMetadata]("fileMetadata")
  val records = new Store[UUID, MetadataRecord]("metadataRecords")
  val definitions = new Store[UUID, MetadataDefinition]("metadataDefinitions")
  val requests = new Store[UUID, ExtractionRequest]("extractionRequests")
  val indexes = new Store[UUID, MultimediaIndex]("multimediaIndexes")

  def all: List[Store[_, _]] = List(technical, fileMetadata, records, definitions, requests, indexes, SearchIndex.entries)

  def extractors: List[Extractor] = current.configuration.getConfigList("extractors").map(_.asScala.toList).getOrElse(Nil)
    .map(c => Extractor(c.getString("name").get, c.getString("server").getOrElse(""),
      c.getStringList("inputTypes").map(_.asScala.toList).getOrElse(Nil)))

  /** The namespaces of the RDF exports, mapping 1 first. */
  def mappings: List[String] = current.configuration.getStringList("rdf.mappings").map(_.asScala.toList).getOrElse(Nil)

  /** Drops what hangs on a removed file: its metadata, its JSON-LD records and its extraction requests. */
  def forget(fileId: UUID): Unit = {
    technicalOf(fileId).foreach(t => technical.remove(t.id))
    fileMetadata.remove(fileId)
    records.all.filter(_.resourceId == fileId).foreach(r => records.remove(r.id))
    requests.all.filter(_.fileId == fileId).foreach(r => requests.remove(r.id))
  }

  def metadataOf(fileId: UUID): FileMetadata = fileMetadata.get(fileId).getOrElse(FileMetadata(fileId))

  def technicalOf(fileId: UUID): List[TechnicalMetadata] = technical.all.filter(_.fileId == fileId)

  def isBeingProcessed(fileId: UUID): Boolean = requests.all.exists(r => r.fileId == fileId && r.states.values.exists(_ == "SUBMITTED"))

  /** Every plain value in a JSON value. */
  def values(json: JsValue): Seq[String] = json match {
    case JsObject(fields) => fields.flatMap(field => values(field._2))
    case JsArray(items) => items.flatMap(values)
    case JsString(text) => Seq(text)
    case JsNull => Nil
    case other => Seq(other.toString)
  }

  /** Queues a request with the extractors that take fileType, as far as the spaces of the file's datasets select them. */
  def queue(fileId: UUID, fileType: String, clientIP: String): ExtractionRequest = {
    val mainType = fileType.takeWhile(_ != '/')
    val selected = for (d <- datasets.all if d.files.contains(fileId); s <- d.spaces; space <- spaces.get(s).toList;
                        name <- space.extractors) yield name
    val names = extractors.filter(e => e.inputTypes.exists(t => t == fileType || t == mainType)).map(_.name)
      .filter(name => selected.isEmpty || selected.contains(name))
    val request = ExtractionRequest(UUID.generate(), fileId, fileType, clientIP, new Date, names.map(_ -> "SUBMITTED").toMap)
    requests.put(request.id, request)
  }

  /** The files' user metadata as RDF: each key a property in namespace ns, each file the resource of its api URL. */
  def rdf(fileList: Seq[File], ns: String, base: String): Model = {
    val model = ModelFactory.createDefaultModel()
    model.setNsPrefix("md", ns)
    for (f <- fileList; (key, value) <- metadataOf(f.id).user.fields; text <- values(value))
      model.add(model.createResource(base + "api/files/" + f.id), model.createProperty(ns, key.replaceAll("\\W", "_")), text)
    model
  }
}
